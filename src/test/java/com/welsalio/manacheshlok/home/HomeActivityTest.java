/*
 * Robolectric tests that drive HomeActivity and read what it leaves behind: intents started
 * through the shadow application, toasts counted by ShadowToast, and the state of the ads and
 * Firebase stubs. Work posted to the main looper, such as local broadcasts and the ad stubs' load
 * answers, runs only when idle() drains it. The h1000dp qualifier gives a screen tall enough for
 * all ten rows to be laid out.
 */
package com.welsalio.manacheshlok.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.welsalio.manacheshlok.R;
import com.welsalio.manacheshlok.helper.MyFirebaseMessagingService;
import com.welsalio.manacheshlok.showdetail.ShowDetailActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task now due on the main looper, including any tasks queued while it runs.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the screen returned is
     * resumed and laid out.
     */
    private HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Each call takes the next started intent off the queue, so taps must be read in order; null
     * means nothing was started.
     */
    private Intent tap(View view) {
        view.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsTheTenSectionsUnderTheAppName() {
        HomeActivity activity = start();
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        String[] names = {"१ ते २०", "२१ ते ४०", "४१ ते ६०", "६१ ते ८०", "८१ ते १००", "१०१ ते १२०",
                "१२१ ते १४०", "१४१ ते १६०", "१६१ ते १८०", "१८१ ते २०५"};
        // There are ten children only because the 1000dp height fits every row; RecyclerView
        // creates views only for rows that fit.
        assertEquals(10, activity.binding.rvList.getChildCount());
        for (int i = 0; i < 10; i++) {
            TextView row = (TextView) activity.binding.rvList.getChildAt(i);
            assertEquals("श्री मनाचे श्लोक " + names[i], row.getText());
        }
    }

    @Test
    public void tappingACardOpensThatSection() {
        Intent intent = tap(start().binding.rvList.getChildAt(3));
        assertEquals(ShowDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("selected_item"));
        String[] sections = app.getResources().getStringArray(R.array.sections);
        // The tapped intent is reused with selected_item overwritten, to check both a middle
        // section and the first one.
        for (String position : new String[] {"3", "0"}) {
            intent.putExtra("selected_item", position);
            ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
            TextView text = detail.findViewById(R.id.tv_detail);
            assertEquals(sections[Integer.parseInt(position)], text.getText().toString());
        }
    }

    @Test
    public void buttonsOpenShareRateOtherAppsAndPrivacy() {
        HomeActivity activity = start();
        // The started intent carries the share intent as EXTRA_INTENT, as Intent.createChooser
        // builds it.
        Intent share = tap(activity.binding.imgShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(activity.getString(R.string.app_name)));
        assertTrue(text.trim().endsWith("/store/apps/details?id=com.welsalio.manacheshlok"));
        assertEquals("market://details?id=com.welsalio.manacheshlok", tap(activity.binding.imgRate).getDataString());
        assertEquals("market://search?q=pub:Example+Publisher", tap(activity.binding.imgOther).getDataString());
        assertEquals("https://privacy-policy.example/manacheshlok.html",
                tap(activity.binding.imgPrivacyPolicy).getDataString());
    }

    @Test
    public void rateAndPrivacyFallBackWhenNoAppCanOpenTheLink() {
        HomeActivity activity = start();
        // From here on, startActivity throws ActivityNotFoundException for any intent that no
        // activity resolves, which sends the buttons to their fallbacks.
        shadowOf(app).checkActivities(true);
        Intent storePage = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.welsalio.manacheshlok"));
        // Only this https store page resolves, so the market link from rate fails and its fallback
        // opens this page. Nothing resolves the privacy link, so that tap ends in a toast.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(storePage, new ResolveInfo());
        assertEquals(storePage.getData(), tap(activity.binding.imgRate).getData());
        activity.binding.imgPrivacyPolicy.performClick();
        assertEquals("No application can handle this request. Please install a web browser or check your URL.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsFollowTheNetwork() {
        HomeActivity online = start();
        // Robolectric's default network is connected, so the banner's load succeeds.
        assertEquals(View.VISIBLE, online.mAdView.getVisibility());
        // The InterstitialAd stub's show() resets isLoaded to false, so an ad that was shown reads
        // as not loaded.
        assertFalse("the loaded interstitial is shown", online.mInterstitialAd.isLoaded());

        // The screen is only created. Whatever it posted to the main looper runs at idle(), after
        // the network is dropped, so it sees no connection.
        ActivityController<HomeActivity> lost = Robolectric.buildActivity(HomeActivity.class).create();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        idle();
        assertEquals(View.GONE, lost.get().mAdView.getVisibility());

        assertEquals(View.GONE, start().mAdView.getVisibility());
    }

    /**
     * Returns the number of toasts this one message caused, taken as the change in ShadowToast's
     * count around its delivery.
     */
    private int sendMessage(MyFirebaseMessagingService service, String message) {
        int shown = ShadowToast.shownToastCount();
        // Calling the service directly stands for a push arriving; idle() then delivers the local
        // broadcast it sends.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("message", message)));
        idle();
        return ShadowToast.shownToastCount() - shown;
    }

    @Test
    public void pushMessagesReachTheResumedHomeScreenOnly() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // idle() delivers the registrationComplete broadcast. The assertions then read the saved
        // token and the stub's topics set.
        service.onNewToken("tok-1");
        idle();
        assertEquals("tok-1", app.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("global"));

        // Receivers of the other tests' home screens are still registered: count this one's alone.
        int reached = sendMessage(service, "hello");
        assertEquals("Push notification: hello", ShadowToast.getTextOfLatestToast());
        home.pause();
        // Once paused, this screen's receiver no longer answers, so the same message yields
        // exactly one toast fewer.
        assertEquals(reached - 1, sendMessage(service, "late"));
    }
}
