/*
 * Contract for a component that can supply an Activity and launch activities for a result.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getActivity();
    void startActivityForResult(Intent intent, int requestCode);
}
