// Stand-in for Google's ads SDK, which is not served here, and there is no ad network: a request
// carries nothing, and a load succeeds when the device is online as it answers.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    /**
     * Stub-only: decides every load by connectivity, not an ad server.
     */
    static boolean online(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
