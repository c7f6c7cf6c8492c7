/*
 * Answers whether a network is active and connected, using ConnectivityManager; no active network
 * gives false. The check reads the static context, so a ConnectionDetector must be constructed
 * first, and the last one built supplies that context.
 */
package com.welsalio.manacheshlok.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network. The constructor keeps the context that the
 * static check asks.
 */
public class ConnectionDetector {
    private static Context context;

    public ConnectionDetector(Context context) {
        ConnectionDetector.context = context.getApplicationContext();
    }

    public static boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
