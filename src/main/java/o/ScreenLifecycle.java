/*
 * A set of screen lifecycle callbacks: create and destroy, view creation and teardown, start,
 * resume, pause and stop, state saving, low memory and inflation with attributes.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ScreenLifecycle {
    void onStart();

    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onStop();

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onDestroyView();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onLowMemory();

    void onInflate(Activity activity, Bundle attributes, Bundle savedInstanceState);
}
