/*
 * Runs a static method found through reflection off the main thread, then reports the outcome to a
 * listener on the main thread. doInBackground builds a Context, String, String argument array from
 * the constructor values. It invokes the static method named "RemoteActionCompatParcelizer" on a
 * class obtained from ClassResolver.resolve, and returns either that method's return value or the
 * Exception it threw. onPostExecute gets a ResponseListener by invoking a static "write" method
 * with target. It then calls onError for an Exception result and onSuccess for anything else,
 * passing pluginName both times.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import common.ClassResolver;
import common.ResponseListener;

public class ReflectiveCallTask extends AsyncTask {

     /**
      * Sent as the first argument of the background call.
      */
     Context context;
     /**
      * Goes into arguments[2], after firstArgument, matching the second String parameter of the
      * looked-up method.
      */
     String secondArgument;
     String firstArgument;
     /**
      * Never inspected by the task; it is only forwarded as the second argument of onError or
      * onSuccess.
      */
     String pluginName;
/**
 * Passed to the static "write" lookup in onPostExecute to obtain the listener; only read on the
 * main thread.
 */
final Object target;
public ReflectiveCallTask( Object freactDataBindingObject,
        String firstValue, String secondValue, Context cdnCallbackContext,
        String pluginName) {
        super();
        this.target=freactDataBindingObject;
        this.firstArgument = firstValue;
        this.secondArgument = secondValue;
        this.pluginName = pluginName;
        this.context = cdnCallbackContext;
        }

    @Override
    protected void onPreExecute()  {
        super.onPreExecute();
        }

    // Calls a static method resolved at runtime; a thrown exception becomes the result
    @Override
    protected Object doInBackground(Object[] anArray)  {
        try {
            try {
                Context callContext = context;
                String first = firstArgument;
                String second = secondArgument;
                try {
                    // The array order must match the getMethod parameter list Context, String,
                    // String; filling it from index 2 down to 0 still yields that order.
                    Object[] arguments = new Object[3];
                    arguments[2] = second;
                    arguments[1] = first;
                    arguments[0] = callContext;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // Invoking with a null receiver requires the method to be static. A lookup
                    // failure such as NoSuchMethodException has no cause, so the inner catch
                    // rethrows it and the outer catch returns it as the task result, just like an
                    // exception raised by the method itself.
                    return ((Class) ClassResolver.resolve((char) ((packedPositionForChild
                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 47969),
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 175,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps the invoked method's exception in
                    // InvocationTargetException; unwrapping it means onPostExecute receives the
                    // method's own exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (final Exception exception) {
                // Returning instead of throwing keeps the background work from failing, so the
                // error still reaches the listener on the main thread.
                return exception;
            }
        } catch (Throwable error) {
            // Only non-Exception throwables get here, for example an Error the invoked method
            // threw once it has been unwrapped; these escape unchecked and no listener is called.
            throw sneakyThrow(error);
        }
        }

@Override protected void onPostExecute(Object obj)  {
        try {
            super.onPostExecute(obj);
            // A null result is not an Exception, so it takes the success branch.
            if (obj instanceof Exception) {
                Object owner = target;
                ResponseListener callback;
                try {
                    Object[] arguments = {owner};
                    char seed = (char) (View.MeasureSpec.getMode(0) + 21587);
                    int offset = 33 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The listener is looked up again for every result; if the lookup, the invoke
                    // or the cast fails, the throwable escapes through sneakyThrow and no callback
                    // runs.
                    callback = (ResponseListener) ((Class) ClassResolver.resolve(seed,
                            offset, 12 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("write",
                            (Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                            '0', 0) + 21588), (ViewConfiguration.getEdgeSlop() >> 16) + 33,
                            TextUtils.indexOf("", '0', 0, 0) + 13)).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The listener receives the Exception object itself, which may be a lookup failure
                // from doInBackground rather than something the called method raised.
                callback.onError(obj, pluginName);
            } else {
                Object owner = target;
                ResponseListener callback;
                try {
                    Object[] arguments = {owner};
                    float minVolume = AudioTrack.getMinVolume();
                    // Same kind of listener lookup as the error branch but written separately, so
                    // a change to how the listener is found must be made in both branches.
                    callback = (ResponseListener) ((Class) ClassResolver.resolve((char) ((minVolume
                            > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21587), View.resolveSizeAndState(0, 0, 0) + 33,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12))
                            .getMethod("write",
                            (Class) ClassResolver.resolve((char) (21587
                            - Gravity.getAbsoluteGravity(0, 0)), 33 - Color.argb(0, 0, 0, 0),
                            12 - (ViewConfiguration.getEdgeSlop() >> 16))).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The raw return value is passed through unchanged, including null.
                callback.onSuccess(obj, pluginName);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
        }

// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
        }
        }
