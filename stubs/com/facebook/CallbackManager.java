// Stand-in for the Facebook SDK's com.facebook.CallbackManager (not served): routes activity
// results back to the SDK's callbacks. No Facebook screen is ever started here, so no result is
// one of its own.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Always false here; the SDK's manager handles its own request codes.
                    return false;
                }
            };
        }
    }
}
