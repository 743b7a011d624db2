/*
 * Caches the default display's pixel size in a static instance built on the first request. Later
 * calls return that instance whatever Context they pass.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenSize
{
    static ScreenSize instance;
     int width;

    int height;

    public static ScreenSize getInstance(Context paramContext)
    {
        if (instance == null)
        {
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            Display localDisplay = ((WindowManager)paramContext.getSystemService("window")).getDefaultDisplay();
            Point localPoint = new Point();
            // getSize writes the display width into x and the height into y.
            localDisplay.getSize(localPoint);
            // Measured only once, so later display changes such as rotation are not reflected in
            // the cached size.
            instance = new ScreenSize(localPoint.x, localPoint.y);
        }
        return instance;
    }

    public ScreenSize(int paramInt1, int paramInt2)
    {
        this.width = paramInt1;
        this.height = paramInt2;
    }

    public int getHeight()
    {
        return this.height;
    }
}
