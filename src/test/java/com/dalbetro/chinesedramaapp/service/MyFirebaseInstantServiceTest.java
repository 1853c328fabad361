/*
 * Checks that the manifest routes Firebase messaging events to MyFirebaseInstantService. It also
 * checks that a notification message arriving while the app is in the background is posted to
 * NotificationManager with its title and body.
 */
package com.dalbetro.chinesedramaapp.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstantServiceTest {

    @Test
    public void aNotificationMessageIsPostedWhileTheAppIsInTheBackground() {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo resolved = app.getPackageManager().resolveService(event, 0);
        assertEquals(MyFirebaseInstantService.class.getName(), resolved.serviceInfo.name);

        // With no running processes reported, the app is not seen as being in the foreground.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());
        MyFirebaseInstantService service = Robolectric.buildService(MyFirebaseInstantService.class).create().get();
        // handleIntent is given the same kind of Intent a received cloud message delivers; the
        // gcm.n extras carry the notification's title and body.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "New episode")
                .putExtra("gcm.n.body", "Moonlit Palace 3 is out"));

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification is expected, so the message must not be posted twice.
        assertEquals(1, posted.size());
        assertEquals("New episode", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Moonlit Palace 3 is out", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
