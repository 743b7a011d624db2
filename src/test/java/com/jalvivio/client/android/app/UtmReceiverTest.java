package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtmReceiverTest {

    @Test
    public void installReferrerBroadcastIsStoredPairByPair() {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage makes the broadcast explicit to this app, so the manifest-declared receiver
        // gets it.
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER").setPackage(context.getPackageName())
                .putExtra("referrer", "utm_source=store&utm_campaign=spring&broken&ref=friend42");
        context.sendBroadcast(referrer);
        // The receiver runs on the main looper, so it is idled before the stored values are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Mode 0 is MODE_PRIVATE.
        SharedPreferences stored = context.getSharedPreferences("utm_campaign", 0);
        assertEquals("store", stored.getString("utm_source", null));
        assertEquals("spring", stored.getString("utm_campaign", null));
        assertEquals("friend42", stored.getString("ref", null));
        assertFalse(stored.contains("broken"));
    }
}
