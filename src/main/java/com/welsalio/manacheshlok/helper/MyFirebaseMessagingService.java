/*
 * Bridges Firebase callbacks to the app through the SharedPreferences file and the local
 * broadcasts named in each method. Those broadcasts reach only receivers registered in this
 * process when they are sent.
 */
package com.welsalio.manacheshlok.helper;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Stores the push token where HomeActivity reads it and hands each push message to HomeActivity's
 * receiver as a local broadcast.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        // apply() writes to disk later but updates the in-memory preferences at once, so a
        // receiver of the broadcast below already reads the new token.
        getSharedPreferences("ah_firebase", MODE_PRIVATE).edit().putString("regId", token).apply();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent pushNotification = new Intent("pushNotification");
        pushNotification.putExtra("message", remoteMessage.getData().get("message"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
    }
}
