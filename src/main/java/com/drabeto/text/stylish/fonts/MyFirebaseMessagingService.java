/*
 * Firebase messaging service whose new-token callback ignores the token it receives.
 */
package com.drabeto.text.stylish.fonts;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
    }
}
