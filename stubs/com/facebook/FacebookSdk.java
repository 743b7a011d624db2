// Stand-in for the Facebook SDK's com.facebook.FacebookSdk (not served). There is no Facebook
// service here; initialising keeps nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /**
     * Empty here; the SDK reads its app id and sets itself up.
     */
    public static void sdkInitialize(Context applicationContext) {
    }
}
