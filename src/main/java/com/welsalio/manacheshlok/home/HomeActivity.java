/*
 * Home screen that lists ten fixed verse sections in a data-bound RecyclerView and hosts a banner
 * ad and an interstitial ad. onCreate inflates the binding and then calls populateData, which
 * builds the list, creates the push-message receiver and wires the share, rate, other-apps and
 * privacy buttons. Ads are requested only after that, and the banner and the interstitial's show
 * step depend on one connectivity check. The receiver field is registered in onResume and
 * unregistered in onPause, so populateData must have created it before the first onResume.
 */
package com.welsalio.manacheshlok.home;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bkapps.dasbodh.databinding.ActivityHomeBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welsalio.manacheshlok.R;
import com.welsalio.manacheshlok.helper.ConnectionDetector;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before populateData, which reads rvList and the four image buttons from
     * it.
     */
    public ActivityHomeBinding binding;
    public AdView mAdView;
    /**
     * The field initializer runs at construction, so this is the activity itself; the adapter uses
     * it to inflate rows and to start the detail activity.
     */
    public Context context=this;
    /**
     * Created in onCreate; the connectivity checks in this class go through the static
     * ConnectionDetector.isConnectingToInternet.
     */
    public ConnectionDetector connectionDetector;
    /**
     * Created in populateData, then registered in onResume and unregistered in onPause; it is null
     * until populateData runs.
     */
    public BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Built and loaded in onCreate; showInterstitial displays it from its onAdLoaded listener.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Logs the token stored in the private "ah_firebase" preferences; runs once at startup and
     * again after each registrationComplete broadcast.
     */
    private void displayFirebaseRegId() {
        // regId is null until something has stored it under "regId".
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        String regId = pref.getString("regId", null);

        Log.e("REG", "Firebase reg id: " + regId);

        // TextUtils.isEmpty treats both null and "" as empty, so a missing key takes the
        // not-received branch.
        if (!TextUtils.isEmpty(regId))
            Log.e("Firebase Reg Id: ", regId);
        else
            Log.e("Firebase Reg Id: ", "Firebase Reg Id is not received yet!");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Needs binding already set; builds the models, attaches the adapter, creates the receiver
     * without registering it, and sets the button listeners.
     */
    private void populateData(){
        ArrayList<DataModel> dataModelList=new ArrayList<>();
        DataModel dataModel=new DataModel();
        dataModel.name = "श्री मनाचे श्लोक १ ते २०";
        // position holds the index as a string, "0" to "9" in list order; the adapter sends it to
        // the detail screen as the selected_item extra.
        dataModel.position = "0";
        DataModel dataModel1=new DataModel();
        dataModel1.name = "श्री मनाचे श्लोक २१ ते ४०";
        dataModel1.position = "1";
        DataModel dataModel2=new DataModel();
        dataModel2.name = "श्री मनाचे श्लोक ४१ ते ६०";
        dataModel2.position = "2";
        DataModel dataModel3=new DataModel();
        dataModel3.name = "श्री मनाचे श्लोक ६१ ते ८०";
        dataModel3.position = "3";
        DataModel dataModel4=new DataModel();
        dataModel4.name = "श्री मनाचे श्लोक ८१ ते १००";
        dataModel4.position = "4";
        DataModel dataModel5=new DataModel();
        dataModel5.name = "श्री मनाचे श्लोक १०१ ते १२०";
        dataModel5.position = "5";
        DataModel dataModel6=new DataModel();
        dataModel6.name = "श्री मनाचे श्लोक १२१ ते १४०";
        dataModel6.position = "6";
        DataModel dataModel7=new DataModel();
        dataModel7.name = "श्री मनाचे श्लोक १४१ ते १६०";
        dataModel7.position = "7";
        DataModel dataModel8=new DataModel();
        dataModel8.name = "श्री मनाचे श्लोक १६१ ते १८०";
        dataModel8.position = "8";
        DataModel dataModel9=new DataModel();
        // The last section runs from 181 to 205, so it covers 25 verses where every other section
        // covers 20.
        dataModel9.name = "श्री मनाचे श्लोक १८१ ते २०५";
        dataModel9.position = "9";

        // Add order is display order, so row n carries position n; changing the order here would
        // break that match.
        dataModelList.add(dataModel);
        dataModelList.add(dataModel1);
        dataModelList.add(dataModel2);
        dataModelList.add(dataModel3);
        dataModelList.add(dataModel4);
        dataModelList.add(dataModel5);
        dataModelList.add(dataModel6);
        dataModelList.add(dataModel7);
        dataModelList.add(dataModel8);
        dataModelList.add(dataModel9);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The list is fixed at ten items once built, so item changes never need to resize the
        // RecyclerView.
        binding.rvList.setHasFixedSize(true);
        MyRecyclerViewAdapter myRecyclerViewAdapter = new MyRecyclerViewAdapter(dataModelList,context);
        // The adapter goes to the layout's myAdapter binding variable rather than through a direct
        // setAdapter call.
        binding.setMyAdapter(myRecyclerViewAdapter);

        // The receiver acts only while registered, between onResume and onPause.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // checking for type intent filter

                if (intent.getAction().equals("registrationComplete")) {
                    // registration completed
                    // now subscribe to `global` topic to receive app wide notifications
                    FirebaseMessaging.getInstance().subscribeToTopic("global");

                    displayFirebaseRegId();

                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received

                    String message = intent.getStringExtra("message");

                    Toast.makeText(getApplicationContext(), "Push notification: " + message, Toast.LENGTH_LONG).show();


                }
            }
        };

        // Logs the stored token at startup, whether or not a broadcast has arrived.
        displayFirebaseRegId();


        // Each button delegates to a public method of this activity, which holds its own error
        // handling.
        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });

        binding.imgRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateMyApp();
            }
        });

        binding.imgOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myOtherApp();
            }
        });

        binding.imgPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                privacyPolicy();
            }
        });
    }

    /**
     * Called from the interstitial's onAdLoaded listener, so connectivity is checked again at
     * display time and not only when the listener was set.
     */
    private void showInterstitial() {
        // Show the ad only if it's loaded and the device is online.
        if (mInterstitialAd.isLoaded() && ConnectionDetector.isConnectingToInternet()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Opens a store search for the publisher's apps; any exception, including no store app being
     * installed, is swallowed, so the tap then does nothing.
     */
    public void myOtherApp(){
        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub:Example+Publisher")));
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before populateData, which dereferences binding.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_home);
        connectionDetector=new ConnectionDetector(context);
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));

        populateData();

        // The banner exists even when offline, so the lifecycle methods below act on it in every
        // case.
        mAdView=findViewById(R.id.adView);

        // The interstitial is requested even when offline; only the listener that shows it depends
        // on the connectivity check below.
        mInterstitialAd = new InterstitialAd(HomeActivity.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);

        // Connectivity is checked once here. When offline, the banner is hidden and never
        // requested, and the interstitial gets no listener, so it is not shown even if it later
        // loads.
        if(ConnectionDetector.isConnectingToInternet()){
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
            // Made visible before the request; the failure callback hides it again.
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest1 = new AdRequest.Builder().build();
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Hide the banner when the ad request fails.
                        mAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                // The request is made after the listener is attached, so a failure reaches
                // onAdFailedToLoad and hides the banner.
                mAdView.loadAd(adRequest1);
        }else{
            mAdView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        // Ad lifecycle calls are made once the banner view exists, whatever the connectivity now.
        if(mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {

        if(mAdView != null) {
            mAdView.pause();
        }
        // Removes this one receiver from both actions registered in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering the same receiver twice gives it both actions; onReceive tells them apart by
        // the action string.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
        // Resume the AdView.
        if(mAdView != null) {
            mAdView.resume();
        }

    }

    /**
     * Opens the privacy policy page in a browser; only ActivityNotFoundException is caught, and it
     * is reported with a toast and a stack trace.
     */
    public void privacyPolicy(){
        try
        {
            Uri uri = Uri.parse("https://privacy-policy.example/manacheshlok.html");

            Intent in=new Intent(Intent.ACTION_VIEW,uri);
            startActivity(in);

        }catch (ActivityNotFoundException ex)
        {
            Toast.makeText(HomeActivity.this, "No application can handle this request."
                    + " Please install a web browser or check your URL.",  Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }
    /**
     * Tries the store app through a market: URI; on ActivityNotFoundException it falls back to the
     * same listing over https, and any failure of that fallback is ignored.
     */
    public void rateMyApp() {
        Uri uri = Uri.parse("market://details?id=com.welsalio.manacheshlok");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // NO_HISTORY drops the store screen once the user leaves it, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in a new task each time instead of reusing an existing one.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        }
        catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + "com.welsalio.manacheshlok")));

            }
            catch (Exception e1){

            }
        }
    }
    /**
     * Builds a plain-text message with the app name and a store link, then lets the user pick a
     * target through a chooser; any exception is ignored.
     */
    public void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String shareBody = "\nLet me recommend you our "+getResources().getString(R.string.app_name)+" Android Application, Kindly install . Your feedback " +
                    "will " +
                    "be" + " valuable to us\n\n\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" +
                    "com.welsalio.manacheshlok" + "\n\n");
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {

        }

    }
}
