// Stand-in for Google's ads SDK (see AdRequest): the banner's view. Like the real one it answers a
// load later, on the main looper; it has no ad to draw, so it shows only its background.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener = new AdListener();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.answer(AdRequest.online(getContext()));
            }
        });
    }

    /**
     * Empty here; the SDK's banner pauses, resumes and frees its ad.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
