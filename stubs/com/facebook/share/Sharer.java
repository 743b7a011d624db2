// Stand-in for the Facebook SDK's com.facebook.share.Sharer (not served): the result of a share.
package com.facebook.share;

public interface Sharer {

    final class Result {

        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
