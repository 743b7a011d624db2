// Stand-in for the Facebook SDK's com.facebook.share.widget.ShareDialog (not served): the share
// screen of the Facebook app. There is no Facebook app here, so the dialog can show no content.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public final class ShareDialog {

    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return false;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    /**
     * Always reports an error here; the SDK opens its share screen.
     */
    public void show(ShareContent content) {
        if (callback != null) {
            callback.onError(new com.facebook.FacebookException("Facebook sharing is not available"));
        }
    }
}
