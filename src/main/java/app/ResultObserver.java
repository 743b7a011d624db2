package app;

/**
 * A callback for one asynchronous result: onSubscribe first, then either onSuccess or onError.
 */
public interface ResultObserver<T> {
	
	void onSubscribe(SubscriptionHandle d);
	
	void onSuccess(T t);
	
	void onError(java.lang.Throwable e);
	
}
