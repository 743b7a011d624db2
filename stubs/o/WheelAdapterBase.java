// Stands in for the android-wheel widget library's wheel adapter base (kankan.wheel), which no
// registry serves: the rows a WheelView shows.
package o;

import android.view.View;
import android.view.ViewGroup;

public abstract class WheelAdapterBase {
    public abstract int getItemsCount();

    public abstract View getItem(int index, View convertView, ViewGroup parent);

    public abstract View getEmptyItem(View convertView, ViewGroup parent);
}
