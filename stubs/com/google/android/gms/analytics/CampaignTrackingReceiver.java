// Stand-in for Google Analytics' com.google.android.gms.analytics.CampaignTrackingReceiver
// (play-services-analytics; its implementation is not served). The real receiver reports the
// install referrer to Analytics; here there is no Analytics service, so it only receives.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    /**
     * Empty here; the SDK passes the referrer on to Analytics.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
