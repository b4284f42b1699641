// Stand-in for Firebase Messaging's FirebaseMessaging; Firebase Messaging is replaced by a local stand-in here: the registration token is made on the device and kept in its preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import q.j.a.d.n.f0;
import q.j.a.d.n.i;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final SharedPreferences store;

    private FirebaseMessaging(Context context) {
        store = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(q.j.c.h.c().a);
        }
        return instance;
    }

    /** This device's registration token, made on first request (getToken); the task is a real Task (the Play services Task stand-in is one). */
    public i<String> getToken() {
        f0<String> task = new f0<>();
        task.trySetResult(currentToken());
        return task;
    }

    synchronized String currentToken() {
        String token = store.getString("token", null);
        if (token == null) {
            // The token is 32 hex digits from a random UUID, and this stub never replaces it.
            // Firebase's tokens come from its servers and can be rotated.
            token = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("token", token).apply();
        }
        return token;
    }

    /** Whether the token was made before and already handed to the messaging service. */
    synchronized boolean tokenDelivered(String token) {
        return token.equals(store.getString("delivered_token", null));
    }

    synchronized void markDelivered(String token) {
        store.edit().putString("delivered_token", token).apply();
    }
}
