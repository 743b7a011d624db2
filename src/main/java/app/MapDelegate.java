/*
 * Binder-style interface, since it extends IInterface, for driving a map: camera moves, markers,
 * map type, the user's location, UI settings and registering click and camera listeners. Every
 * method declares RemoteException, so each call can fail as a cross-process call and callers must
 * handle that checked exception.
 */
package app;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface MapDelegate extends IInterface {
    void setContentDescription(String description) throws RemoteException;

    /**
     * The camera update arrives as a RemoteObjectHandle rather than a concrete object, and
     * animateCamera takes the same handle type.
     */
    void moveCamera(RemoteObjectHandle update) throws RemoteException;

    MarkerHandle addMarker(MarkerSpec spec) throws RemoteException;

    Location getMyLocation() throws RemoteException;

    void setOnMapClickListener(MapClickListener listener) throws RemoteException;

    void setOnCameraMoveListener(CameraMoveListener listener) throws RemoteException;

    void setOnMarkerClickListener(MarkerClickListener listener) throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    void clear() throws RemoteException;

    void setOnInfoWindowClickListener(InfoWindowClickListener listener) throws RemoteException;

    void setMapType(int type) throws RemoteException;

    void animateCamera(RemoteObjectHandle update) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;
}
