// Stand-in for Firebase Messaging's FirebaseMessagingService; Firebase Messaging is replaced by a local stand-in here: a push is delivered by starting the service with an intent whose string extras are the message's data.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** Told a new registration token for this device. */
    public void onNewToken(String token) {
    }

    /** Told each push message delivered. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        String token = messaging.currentToken();
        // onNewToken runs only when the service is created and the stored token was never
        // delivered, so it runs at most once per token.
        if (!messaging.tokenDelivered(token)) {
            onNewToken(token);
            messaging.markDelivered(token);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            onMessageReceived(new RemoteMessage(extras));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
