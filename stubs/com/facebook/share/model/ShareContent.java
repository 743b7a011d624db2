// Stand-in for the Facebook SDK's com.facebook.share.model.ShareContent (not served): content to
// share, with its link.
package com.facebook.share.model;

import android.net.Uri;

public abstract class ShareContent {

    private final Uri contentUrl;

    protected ShareContent(Builder<?, ?> builder) {
        this.contentUrl = builder.contentUrl;
    }

    public abstract static class Builder<P extends ShareContent, E extends Builder<P, E>> {

        private Uri contentUrl;

        @SuppressWarnings("unchecked")
        public E setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return (E) this;
        }

        public abstract P build();
    }
}
