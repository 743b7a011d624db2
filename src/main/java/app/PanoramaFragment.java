/*
 * Fragment that hosts a Street View panorama whose real work runs in a delegate obtained from
 * Google Play services. Each fragment lifecycle callback is forwarded to PanoramaDelegateHelper,
 * which creates the remote delegate only once it has both an activity and a creation listener from
 * its base class, then drains any queued panorama callbacks into it. PanoramaLifecycleDelegate
 * wraps the remote delegate, passes state bundles through a fresh copy around each remote call,
 * and rethrows RemoteException unchecked as RemoteCallException. Setup callbacks call super before
 * the helper, while teardown callbacks call the helper first.
 */
package app;

import o.Preconditions;
import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import o.RemoteCallException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.zzby;
import com.google.android.gms.maps.internal.zzbz;

public class PanoramaFragment extends BaseFragment {
    /**
     * The helper keeps this fragment so the delegate can later read its arguments in onCreate.
     */
    private final PanoramaDelegateHelper delegateHelper = new PanoramaDelegateHelper(this);

    public PanoramaFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Creation needs both an activity and a listener, so setting the activity here creates the
        // delegate at once if the listener is already set.
        this.delegateHelper.setActivity(activity);
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        // Relax the thread policy while inflating, then restore the previous one.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());

        try {
            super.onInflate(activity, attrs, savedInstanceState);
            this.delegateHelper.setActivity(activity);
            // An empty options bundle is passed, and the remote onInflate receives null in place
            // of attribute options anyway.
            Bundle options = new Bundle();
            this.delegateHelper.onInflate(activity, options, savedInstanceState);
        } finally {
            // Restoring in finally keeps the relaxed policy from outlasting inflation even when
            // inflation throws.
            StrictMode.setThreadPolicy(oldPolicy);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.delegateHelper.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View creation is left entirely to the helper; super.onCreateView is not called.
        return this.delegateHelper.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.delegateHelper.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.delegateHelper.onStart();
    }

    @Override
    public void onPause() {
        // Teardown notifies the delegate before super, mirroring the setup callbacks, which call
        // super first.
        this.delegateHelper.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        this.delegateHelper.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        this.delegateHelper.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        this.delegateHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        this.delegateHelper.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Giving the bundle this class's loader lets it unparcel classes from this package
            // when it is read.
            savedInstanceState.setClassLoader(PanoramaFragment.class.getClassLoader());
        }

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.setClassLoader(PanoramaFragment.class.getClassLoader());
        }

        super.onSaveInstanceState(outState);
        // super runs first, so the delegate writes its state into outState after the fragment's
        // own entries.
        this.delegateHelper.onSaveInstanceState(outState);
    }

    @Override
    public void setArguments(Bundle arguments) {
        // A plain pass-through; the delegate reads the arguments later through getArguments() in
        // onCreate.
        super.setArguments(arguments);
    }

    /**
     * Defers creating the remote delegate until both the fragment's activity and the base class's
     * listener are known, whichever arrives last.
     */
    static final class PanoramaDelegateHelper extends DeferredLifecycleHelper<PanoramaFragment.PanoramaLifecycleDelegate> {
        private final BaseFragment fragment;
        private OnDelegateCreatedListener<PanoramaFragment.PanoramaLifecycleDelegate> listener;
        /**
         * Panorama callbacks waiting for the delegate; they are handed over and cleared once it
         * exists.
         */
        private final List<PanoramaReadyCallback> pending = new ArrayList();
        private Activity activity;

        PanoramaDelegateHelper(BaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected final void createDelegate(OnDelegateCreatedListener<PanoramaFragment.PanoramaLifecycleDelegate> listener) {
            // Storing the listener and retrying covers the case where the activity arrived first
            // through setActivity.
            this.listener = listener;
            this.createDelegateIfReady();
        }

        // Creates the delegate once an activity and a listener are both set, then hands it the queued callbacks.
        private final void createDelegateIfReady() {
            // The getDelegate() == null check stops repeated calls from setActivity and
            // createDelegate from building a second delegate.
            if (this.activity != null && this.listener != null && this.getDelegate() == null) {
                try {
                    // The maps client is initialized for this activity before the remote creator
                    // is asked for a panorama fragment delegate.
                    MapsInitializer.initialize(this.activity);
                    IStreetViewPanoramaFragmentDelegate delegate = zzbz.zza(this.activity).zzd(ObjectWrapper.wrap(this.activity));
                    // The loop below calls getDelegate() right after this, relying on the listener
                    // having stored the new delegate.
                    this.listener.onDelegateCreated(new PanoramaFragment.PanoramaLifecycleDelegate(this.fragment, delegate));

                    for (PanoramaReadyCallback callback : this.pending) {
                        this.getDelegate().getPanoramaAsync(callback);
                    }

                    // Clearing after the loop keeps any queued callback from being sent twice on a
                    // later creation attempt.
                    this.pending.clear();
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                } catch (GooglePlayServicesNotAvailableException e) {
                    // Without Play services no delegate is created and the pending callbacks stay
                    // queued; a later call to setActivity or createDelegate tries again.
                    return;
                }
            }

        }

        private final void setActivity(Activity activity) {
            this.activity = activity;
            this.createDelegateIfReady();
        }
    }

    /**
     * Adapts the remote panorama fragment delegate to LifecycleDelegate: each method forwards one
     * lifecycle call and turns RemoteException into RemoteCallException, so callers see no checked
     * exception.
     */
    static final class PanoramaLifecycleDelegate implements LifecycleDelegate {
        private final BaseFragment fragment;
        private final IStreetViewPanoramaFragmentDelegate delegate;

        public PanoramaLifecycleDelegate(BaseFragment fragment, IStreetViewPanoramaFragmentDelegate delegate) {
            // Both arguments are null-checked here, so no later method has to check them.
            this.delegate = Preconditions.checkNotNull(delegate);
            this.fragment = Preconditions.checkNotNull(fragment);
        }

        @Override
        public final void onInflate(Activity activity, Bundle attributeOptions, Bundle savedInstanceState) {
            try {
                Bundle copy = new Bundle();
                // The state goes through a fresh Bundle: zzby.zza is called with the caller's
                // bundle and the copy before the remote call, and with the two swapped after it.
                zzby.zza(savedInstanceState, copy);
                // The activity crosses the process boundary wrapped in ObjectWrapper, and null is
                // sent in place of attribute options.
                this.delegate.onInflate(ObjectWrapper.wrap(activity), null, copy);
                zzby.zza(copy, savedInstanceState);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            try {
                Bundle copy = new Bundle();
                zzby.zza(savedInstanceState, copy);
                Bundle arguments = this.fragment.getArguments();
                // Only when the arguments hold the key StreetViewPanoramaOptions is that
                // parcelable added to the copy, so the remote onCreate sees it; with no arguments
                // or no such key nothing is added.
                if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                    zzby.zza(copy, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
                }

                this.delegate.onCreate(copy);
                zzby.zza(copy, savedInstanceState);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            IObjectWrapper view;
            try {
                Bundle copy = new Bundle();
                zzby.zza(savedInstanceState, copy);
                view = this.delegate.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), copy);
                zzby.zza(copy, savedInstanceState);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            // The remote side returns a wrapped object, which is unwrapped and cast to View here.
            return (View)ObjectWrapper.unwrap(view);
        }

        @Override
        public final void onResume() {
            try {
                this.delegate.onResume();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onPause() {
            try {
                this.delegate.onPause();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onLowMemory() {
            try {
                this.delegate.onLowMemory();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onStart() {
            try {
                this.delegate.onStart();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onStop() {
            try {
                this.delegate.onStop();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onDestroyView() {
            try {
                this.delegate.onDestroyView();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onDestroy() {
            try {
                this.delegate.onDestroy();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onSaveInstanceState(Bundle outState) {
            try {
                Bundle copy = new Bundle();
                // Same copy-in, copy-out pattern as onCreate, here around the remote save call.
                zzby.zza(outState, copy);
                this.delegate.onSaveInstanceState(copy);
                zzby.zza(copy, outState);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        public final void getPanoramaAsync(PanoramaReadyCallback callback) {
            try {
                // Each callback is wrapped in a PanoramaReadyCallbackAdapter together with this
                // delegate before the remote request is made.
                this.delegate.getStreetViewPanoramaAsync(new PanoramaReadyCallbackAdapter(this, callback));
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }
    }
}
