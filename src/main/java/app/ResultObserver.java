/*
 * Declares callbacks for one asynchronous result: a Disposable handle, a success value, or an
 * error.
 */
package app;

import o.Disposable;

public interface ResultObserver<T> {
	
	void onSubscribe(Disposable d);
	
	void onSuccess(T t);
	
	void onError(java.lang.Throwable e);
	
}
