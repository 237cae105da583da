/*
 * Receives Firebase Cloud Messaging callbacks: incoming messages get only the default handling,
 * and each new registration token is passed to Adjust as the push token.
 */
package com.zlw.read.anime.receiver;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class ComicFirebaseService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Adjust.setPushToken(s, getApplicationContext());
    }
}
