// Stand-in for Firebase's messaging client (see FirebaseMessaging): the service that the push
// service calls with a new token or a message; its callbacks do nothing until overridden.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Only direct calls reach it, unlike in Firebase.
     */
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
