// Stand-in for Google's ads SDK (see AdRequest): an ad's callbacks, which do nothing until
// overridden.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    /**
     * Stub-only: true fires onAdLoaded, false a network error.
     */
    void answer(boolean loaded) {
        if (loaded) {
            onAdLoaded();
        } else {
            onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        }
    }
}
