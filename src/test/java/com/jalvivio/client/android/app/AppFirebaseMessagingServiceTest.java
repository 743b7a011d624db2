package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.SplashActivity;
import shared.PushMessage;

@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {

    @Test
    public void pushMessageIsShownAndOpensTheLauncher() {
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        PreferenceManager.getDefaultSharedPreferences(service).edit().putString("gcm_checkbox_mode", "true").commit();

        service.onMessageReceived(new PushMessage("sender", Collections.singletonMap("message", "Your order is ready")));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Your order is ready", shown.extras.getString(NotificationCompat.EXTRA_TEXT));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(service).getBoolean("from_push_notification", false));
    }

    @Test
    public void nothingIsShownWhilePushMessagesAreSwitchedOff() {
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        PreferenceManager.getDefaultSharedPreferences(service).edit().putString("gcm_checkbox_mode", "false").commit();

        service.onMessageReceived(new PushMessage("sender", Collections.singletonMap("message", "Hello")));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(0));
    }
}
