/*
 * On any failure it ignores the throwable and posts the stored runnable to the holder's handler,
 * so the runnable runs on that handler's thread.
 */
package o;

final class PostOnFailure implements FailureListener {
    private final Runnable runnable;
    private final HandlerHolder holder;

    PostOnFailure(HandlerHolder holder, Runnable runnable) {
        this.holder = holder;
        this.runnable = runnable;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.holder.handler.post(this.runnable);
    }
}
