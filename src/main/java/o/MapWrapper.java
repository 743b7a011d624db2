/*
 * Wraps a RemoteMap behind a local API: each method forwards to the remote map and rethrows any
 * RemoteException as RemoteCallException. Local listener and adapter interfaces are adapted to
 * remote ones by wrapper classes that also receive this MapWrapper, while passing null clears the
 * remote registration instead. Remote features come back wrapped in FeatureWrapper, and UI
 * settings are wrapped once and cached.
 */
package o;

import android.location.Location;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public final class MapWrapper {
  /**
   * Created on the first getUiSettings call and reused after that; if the remote call fails it
   * stays null, so the next call tries again.
   */
  private UiSettingsWrapper uiSettingsWrapper;
  private final RemoteMap remoteMap;

  public interface OnCameraChangeListener {
    public void onCameraChange(LatLng position);
  }

  public interface InfoWindowAdapter {
    public View getInfoContents(FeatureWrapper feature);

    public View getInfoWindow(FeatureWrapper feature);
  }

  public interface OnMarkerClickListener {
    public boolean onMarkerClick(FeatureWrapper feature);
  }

  public interface OnFeatureClickListener {
    public void onFeatureClick(FeatureWrapper feature);
  }

  public MapWrapper(RemoteMap remoteMap) {
    // Every method uses remoteMap, so it is checked once here through Preconditions.checkNotNull.
    this.remoteMap = Preconditions.checkNotNull(remoteMap);
  }

  public final void setMapObject(ObjectHolder mapObject) {
    try {
      // Only the holder's delegate goes to the remote map, not the holder itself; removeMapObject
      // does the same.
      remoteMap.setMapObject(mapObject.getDelegate());
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final void removeMapObject(ObjectHolder mapObject) {
    try {
      remoteMap.removeMapObject(mapObject.getDelegate());
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final FeatureWrapper getFeature(Feature feature) {
    try {
      RemoteFeature marker = remoteMap.getFeature(feature);
      // A null remote result becomes null, not a FeatureWrapper around nothing.
      return (marker != null) ? new FeatureWrapper(marker) : null;
    } catch (RemoteException _e) {
      throw new RemoteCallException(_e);
    }
  }

  public final void clear() {
    try {
      remoteMap.clear();
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final void setMapType(int type) {
    try {
      remoteMap.setMapType(type);
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final boolean isTrafficEnabled() {
    try {
      return remoteMap.isTrafficEnabled();
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final void setTrafficEnabled(boolean enabled) {
    try {
      remoteMap.setTrafficEnabled(enabled);
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  @Deprecated
  public final Location getMyLocation() {
    try {
      return remoteMap.getMyLocation();
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final UiSettingsWrapper getUiSettings() {
    try {
      // On the first call the remote settings are fetched and wrapped; later calls return that
      // same wrapper without a remote call.
      if (uiSettingsWrapper == null) {
        uiSettingsWrapper = new UiSettingsWrapper(remoteMap.getUiSettings());
      }
      return uiSettingsWrapper;
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final void setOnCameraChangeListener(OnCameraChangeListener onCameraChangeListener) {
    try {
      // Null is passed through to clear the remote listener; any other listener is wrapped in a
      // CameraChangeWrapper bound to this MapWrapper, and the marker, feature and info-window
      // setters below follow the same rule.
      if (onCameraChangeListener == null) {
        remoteMap.setOnCameraChangeListener(null);
      } else {
        remoteMap.setOnCameraChangeListener(new CameraChangeWrapper(this, onCameraChangeListener));
      }
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) {
    try {
      if (onMarkerClickListener == null) {
        remoteMap.setOnMarkerClickListener(null);
      } else {
        remoteMap.setOnMarkerClickListener(new MarkerClickWrapper(this, onMarkerClickListener));
      }
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final void setOnFeatureClickListener(OnFeatureClickListener onFeatureClickListener) {
    try {
      if (onFeatureClickListener == null) {
        // The cast selects the RemoteFeatureClickListener parameter type for the null argument.
        remoteMap.setOnFeatureClickListener((RemoteFeatureClickListener) null);
      } else {
        remoteMap.setOnFeatureClickListener(new FeatureClickWrapper(this, onFeatureClickListener));
      }
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    try {
      if (adapter == null) {
        // The cast selects the RemoteInfoWindowAdapter parameter type for the null argument.
        remoteMap.setInfoWindowAdapter((RemoteInfoWindowAdapter) null);
      } else {
        remoteMap.setInfoWindowAdapter(new InfoWindowAdapterWrapper(this, adapter));
      }
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final void setContentDescription(String description) {
    try {
      remoteMap.setContentDescription(description);
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }
}
