// Stand-in for the Facebook SDK's com.facebook.share.ShareApi (not served): posts content without
// a dialog. There is no Facebook service here, so the share fails and the callback is told so.
package com.facebook.share;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareContent;

public final class ShareApi {

    private ShareApi() {
    }

    /**
     * Always fails here; the SDK posts the content through its API.
     */
    public static void share(ShareContent content, FacebookCallback<Sharer.Result> callback) {
        if (callback != null) {
            callback.onError(new FacebookException("Facebook sharing is not available"));
        }
    }
}
