// Stand-in for the bot-protection SDK's com.perimeterx.msdk.internal.enforcers.BlockActivity (not
// served): the SDK's block page. There is no bot-protection service here, so no block page is
// started.
package com.perimeterx.msdk.internal.enforcers;

import android.app.Activity;

import o.PxPreferences;

public class BlockActivity extends Activity {

    /** Would start the block page for the given response. */
    public static void IconCompatParcelizer(PxPreferences response) {
    }
}
