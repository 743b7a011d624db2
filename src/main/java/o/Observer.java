package o;

/**
 * Receives push-based notifications.
 *
 * @param <T> the value type
 */
public interface Observer<T> {

    /**
     * Provides the {@code Observer} with a new item to observe.
     *
     * @param t the element to observe
     */
    void onNext(T t);

    /**
     * Provides the {@code Observer} with a {@link Disposable}.
     *
     * @param d the {@link Disposable} for this subscription
     */
    void onSubscribe(Disposable d);

    /**
     * Notifies the {@code Observer} of an error condition.
     *
     * @param throwable the exception encountered
     */
    void onError(Throwable throwable);

    /**
     * Notifies the {@code Observer} that no further items will be sent.
     */
    void onComplete();
}
