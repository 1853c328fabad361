/*
 * Receives Firebase Cloud Messaging messages, but only passes each one to the base class handler,
 * adding no handling of its own.
 */
package com.dalbetro.chinesedramaapp.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseInstantService extends FirebaseMessagingService {


    public MyFirebaseInstantService() {
        super();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
    }
}
