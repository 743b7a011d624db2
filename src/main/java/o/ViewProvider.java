package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class ViewProvider {
    @Deprecated
    public Fragment create(Context context, String className, Bundle arguments) {
        // Delegates to Fragment.instantiate with the class name and arguments unchanged.
        return Fragment.instantiate(context, className, arguments);
    }

    public abstract boolean isEmpty();

    public abstract View getView(int id);
}
