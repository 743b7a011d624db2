/*
 * Reports whether the activity's default display is portrait or landscape by comparing its pixel
 * width and height; the context must be an Activity, since it is cast to one to reach the window
 * manager.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.Surface;

public class ScreenOrientation {
	public static int getOrientation(Context context) {
		int result = Configuration.ORIENTATION_PORTRAIT;
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
		int rotation = display.getRotation();
        Point displaySize = new Point();
		display.getSize(displaySize);
        // Width strictly below height gives portrait; a square display, such as 1080 by 1080,
        // counts as landscape.
        int orientation = displaySize.x < displaySize.y ? Configuration.ORIENTATION_PORTRAIT :
				Configuration.ORIENTATION_LANDSCAPE;
		if (orientation == Configuration.ORIENTATION_UNDEFINED) {
			if (rotation == Surface.ROTATION_0) {
				result = Configuration.ORIENTATION_PORTRAIT;
			} else if (rotation == Surface.ROTATION_90) {
				result = Configuration.ORIENTATION_LANDSCAPE;
			} else if (rotation == Surface.ROTATION_180) {
				result = Configuration.ORIENTATION_PORTRAIT;
			} else if (rotation == Surface.ROTATION_270) {
				result = Configuration.ORIENTATION_LANDSCAPE;
			}
		} else {
			result = orientation;
		}
		return result;
	}
}
