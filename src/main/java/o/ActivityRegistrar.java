/*
 * Registers activity lifecycle callbacks on the application at most once, guarded by a static
 * flag, so that each activity created afterwards is passed to DisplayPropertiesHelper.update; the
 * save-state and stopped callbacks do nothing.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

class ActivityRegistrar
{

	       private static AtomicBoolean registered = new AtomicBoolean(false);

	    /**
	 * Registers Activity's lifecycle callbacks. This operation is idempotent.
	 */
	 static void register(Context context)
 {
	       // getAndSet reads and sets the flag in one atomic step, so only the first caller, even
	       // among concurrent ones, goes on to register.
	       if (registered.getAndSet(true)) {
	         return;
	       }

	        ((Application)context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityCallbacks());
	   }

	   static class ActivityCallbacks extends LifecycleCallbacksAdapter
	 {
		 @Override
		 public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		 }
		 @Override
		 public void onActivityStopped(Activity activity) {
		 }
		 @Override
		 public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	     {
	         DisplayPropertiesHelper.update(activity);
	        }
		  }
}
