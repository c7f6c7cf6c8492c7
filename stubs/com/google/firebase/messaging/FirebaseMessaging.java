// Stand-in for Firebase's messaging client, which needs a Firebase project and Google Play services
// that can't be had here, and a push server that can't be reached: a subscription is only recorded.
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    /**
     * Stub-only field that exposes subscriptions; Firebase exposes none.
     */
    public final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
