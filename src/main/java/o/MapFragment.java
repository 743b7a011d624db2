/*
 * Hosts a map whose real implementation is a remote IMapFragmentDelegate, and forwards the
 * fragment's lifecycle to it. MapFragment hands each lifecycle call to a MapFragmentDelegate, a
 * DeferredLifecycleHelper that builds the remote delegate only once it has both the attaching
 * activity, from onAttach or onInflate, and the creation listener. Once built, the remote object
 * is wrapped in LifecycleDelegateImpl, which turns each lifecycle call into a remote call, moves
 * state through fresh Bundles and rethrows RemoteException as RuntimeRemoteException. Map requests
 * made before the delegate exists are queued and replayed in order once it is created.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.StrictMode.ThreadPolicy;
import android.os.StrictMode.ThreadPolicy.Builder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;
import com.google.android.gms.maps.internal.zzby;
import com.google.android.gms.maps.internal.zzbz;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.BaseFragment;

public class MapFragment extends BaseFragment {
   static final class MapFragmentDelegate
      extends DeferredLifecycleHelper<MapFragment.LifecycleDelegateImpl> {
      /**
       * Set by setActivity; creation needs this and callback both non-null.
       */
      private Activity activity;
      /**
       * Supplied through createDelegate; the replay loop reads the new delegate back through
       * getDelegate right after calling onDelegateCreated, so it expects that call to have stored
       * it.
       */
      private OnDelegateCreatedListener<MapFragment.LifecycleDelegateImpl> callback;
      /**
       * Callbacks requested before the delegate exists, kept in arrival order; duplicates are kept
       * too, so a callback added twice is forwarded twice.
       */
      private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList();
      /**
       * Passed to each LifecycleDelegateImpl so its onCreate can read the fragment's arguments.
       */
      private final BaseFragment fragment;

      MapFragmentDelegate(BaseFragment fragment) {
         this.fragment = fragment;
      }

      // Creates the remote delegate once both the activity and the callback are known,
      // then passes on the callbacks queued until then.
      private final void createDelegateIfReady() {
         // The getDelegate check stops a second build: onInflate and onAttach can both call
         // setActivity, and only the first call that finds both inputs creates the delegate.
         if(this.activity != null && this.callback != null && this.getDelegate() == null) {
            try {
               MapsInitializer.initialize(this.activity);
               IMapFragmentDelegate remoteMapFragment = zzbz.zza(this.activity).zzc(ObjectWrapper.wrap(this.activity));
               // A null remote object returns with no delegate and the queue intact, so a later
               // setActivity or createDelegate call can try again.
               if(remoteMapFragment == null) {
                  return;
               }

               this.callback.onDelegateCreated(new MapFragment.LifecycleDelegateImpl(this.fragment, remoteMapFragment));
               // Queued callbacks go out in the order they were added, e.g. A then B queued before
               // creation reach the remote map as A, then B.
               Iterator iterator = this.pendingCallbacks.iterator();

               while(iterator.hasNext()) {
                  OnMapReadyCallback pendingCallback = (OnMapReadyCallback)iterator.next();
                  ((MapFragment.LifecycleDelegateImpl)this.getDelegate()).getMapAsync(pendingCallback);
               }

               // After clearing, getMapAsync forwards directly because getDelegate is now
               // non-null.
               this.pendingCallbacks.clear();
            } catch (RemoteException e) {
               // RuntimeRemoteException is unchecked, so a failed remote call surfaces through
               // whichever lifecycle call led to creation.
               throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
               // Missing Play Services ends creation quietly: no delegate is built and queued
               // callbacks stay pending for a later attempt.
               return;
            }
         }

      }

      /**
       * Called from onAttach and onInflate; a new activity does not rebuild a delegate that
       * already exists, because of the getDelegate check.
       */
      private final void setActivity(Activity activity) {
         this.activity = activity;
         this.createDelegateIfReady();
      }

      /**
       * Before creation the callback waits in pendingCallbacks; after creation it goes straight to
       * the delegate.
       */
      public final void getMapAsync(OnMapReadyCallback mapReadyCallback) {
         if(this.getDelegate() != null) {
            ((MapFragment.LifecycleDelegateImpl)this.getDelegate()).getMapAsync(mapReadyCallback);
         } else {
            this.pendingCallbacks.add(mapReadyCallback);
         }
      }

      @Override
      protected final void createDelegate(OnDelegateCreatedListener<MapFragment.LifecycleDelegateImpl> callback) {
         this.callback = callback;
         this.createDelegateIfReady();
      }
   }

   /**
    * Adapts the remote fragment delegate to MapLifecycleDelegate: every method forwards to
    * remoteMapFragment and rethrows RemoteException as the unchecked RuntimeRemoteException.
    */
   static final class LifecycleDelegateImpl
      implements MapLifecycleDelegate {
      private final BaseFragment fragment;
      private final IMapFragmentDelegate remoteMapFragment;

      public LifecycleDelegateImpl(BaseFragment fragment, IMapFragmentDelegate remoteMapFragment) {
         // Both references are checked for null here, so the methods below use them without
         // further checks.
         this.remoteMapFragment = Preconditions.checkNotNull(remoteMapFragment);
         this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         try {
            // State reaches the remote side in a fresh Bundle filled through zzby.zza from
            // savedInstanceState, and is passed back through zzby.zza after the call; onCreate,
            // onInflate and onSaveInstanceState use the same pattern.
            Bundle remoteState = new Bundle();
            zzby.zza(savedInstanceState, remoteState);
            IObjectWrapper wrappedView = this.remoteMapFragment.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), remoteState);
            zzby.zza(remoteState, savedInstanceState);
            // The remote side returns the view inside an IObjectWrapper; unwrap yields the local
            // View.
            View view = (View)ObjectWrapper.unwrap(wrappedView);
            return view;
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }

      public final void getMapAsync(OnMapReadyCallback mapReadyCallback) {
         try {
            // The caller's callback is wrapped in MapReadyWrapper together with this delegate
            // before it goes to the remote side.
            this.remoteMapFragment.getMapAsync(new MapReadyWrapper(this, mapReadyCallback));
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }

      @Override
      public final void onCreate(Bundle savedInstanceState) {
         try {
            Bundle remoteState = new Bundle();
            zzby.zza(savedInstanceState, remoteState);
            // Map options passed as fragment arguments under "MapOptions" are added to the state
            // sent to the remote onCreate; with no arguments or no such key, only saved state is
            // sent.
            Bundle arguments = this.fragment.getArguments();
            if(arguments != null && arguments.containsKey("MapOptions")) {
               zzby.zza(remoteState, "MapOptions", arguments.getParcelable("MapOptions"));
            }

            this.remoteMapFragment.onCreate(remoteState);
            zzby.zza(remoteState, savedInstanceState);
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }

      @Override
      public final void onDestroy() {
         try {
            this.remoteMapFragment.onDestroy();
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }

      @Override
      public final void onDestroyView() {
         try {
            this.remoteMapFragment.onDestroyView();
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }

      @Override
      public final void onInflate(Activity activity, Bundle attributes, Bundle savedInstanceState) {
         // Reads the options MapFragment.onInflate stored under "MapOptions" in the attributes
         // Bundle it built.
         GoogleMapOptions options = (GoogleMapOptions)attributes.getParcelable("MapOptions");

         try {
            Bundle remoteState = new Bundle();
            zzby.zza(savedInstanceState, remoteState);
            this.remoteMapFragment.onInflate(ObjectWrapper.wrap(activity), options, remoteState);
            zzby.zza(remoteState, savedInstanceState);
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }

      @Override
      public final void onLowMemory() {
         try {
            this.remoteMapFragment.onLowMemory();
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }

      @Override
      public final void onPause() {
         try {
            this.remoteMapFragment.onPause();
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }

      @Override
      public final void onResume() {
         try {
            this.remoteMapFragment.onResume();
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }

      @Override
      public final void onSaveInstanceState(Bundle outState) {
         try {
            Bundle remoteState = new Bundle();
            zzby.zza(outState, remoteState);
            this.remoteMapFragment.onSaveInstanceState(remoteState);
            zzby.zza(remoteState, outState);
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }

      @Override
      public final void onStart() {
         try {
            this.remoteMapFragment.onStart();
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }

      @Override
      public final void onStop() {
         try {
            this.remoteMapFragment.onStop();
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }
   }
   /**
    * Built with the fragment itself so the delegate can reach its arguments; each lifecycle
    * override below routes through it.
    */
   private final MapFragment.MapFragmentDelegate mapDelegate = new MapFragment.MapFragmentDelegate(this);

   public void getMapAsync(OnMapReadyCallback mapReadyCallback) {
      // The check keeps every use of the unsynchronized pendingCallbacks list on the main thread.
      Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
      this.mapDelegate.getMapAsync(mapReadyCallback);
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      // Null on a first creation; otherwise the loader is set before super so Parcelable values in
      // the Bundle are read with the loader that loaded MapFragment.
      if(savedInstanceState != null) {
         savedInstanceState.setClassLoader(MapFragment.class.getClassLoader());
      }

      super.onActivityCreated(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = this.mapDelegate.onCreateView(inflater, container, savedInstanceState);
      // A clickable view consumes touch events instead of letting them pass to views behind it.
      view.setClickable(true);
      return view;
   }

   @Override
   public void onAttach(Activity activity) {
      // super runs first; setActivity may then build the remote delegate at once if the creation
      // listener is already known.
      super.onAttach(activity);
      this.mapDelegate.setActivity(activity);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.mapDelegate.onCreate(savedInstanceState);
   }

   @Override
   public void onDestroy() {
      // Teardown calls such as onDestroy, onDestroyView, onLowMemory and onStop reach the map
      // delegate before super, while onCreate and onStart call super first.
      this.mapDelegate.onDestroy();
      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      this.mapDelegate.onDestroyView();
      super.onDestroyView();
   }

   @Override
   public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
      // Inflation runs with a relaxed thread policy; the previous policy is restored afterwards.
      ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
      StrictMode.setThreadPolicy((new Builder(oldPolicy)).permitAll().build());

      try {
         super.onInflate(activity, attrs, savedInstanceState);
         // The activity is set before mapDelegate.onInflate so the delegate can be created during
         // inflation.
         this.mapDelegate.setActivity(activity);
         // Options parsed from the XML attributes travel in a Bundle under "MapOptions", the key
         // LifecycleDelegateImpl.onInflate reads.
         GoogleMapOptions options = GoogleMapOptions.createFromAttributes(activity, attrs);
         Bundle attributes = new Bundle();
         attributes.putParcelable("MapOptions", options);
         this.mapDelegate.onInflate(activity, attributes, savedInstanceState);
      } finally {
         StrictMode.setThreadPolicy(oldPolicy);
      }

   }

   @Override
   public void onLowMemory() {
      this.mapDelegate.onLowMemory();
      super.onLowMemory();
   }

   @Override
   public void onPause() {
      super.onPause();
      this.mapDelegate.onPause();
   }

   @Override
   public void onResume() {
      this.mapDelegate.onResume();
      super.onResume();
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      // outState gets this class's loader, then super writes its state, then the map delegate adds
      // its own.
      if(outState != null) {
         outState.setClassLoader(MapFragment.class.getClassLoader());
      }

      super.onSaveInstanceState(outState);
      this.mapDelegate.onSaveInstanceState(outState);
   }

   @Override
   public void onStart() {
      super.onStart();
      this.mapDelegate.onStart();
   }

   @Override
   public void onStop() {
      this.mapDelegate.onStop();
      super.onStop();
   }

   @Override
   public void onViewStateRestored(Bundle savedInstanceState) {
      super.onViewStateRestored(savedInstanceState);
   }

}
