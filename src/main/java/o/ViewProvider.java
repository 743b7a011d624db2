package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class ViewProvider {
    @Deprecated
    public Component create(Context context, String className, Bundle arguments) {
        // Delegates to Component.instantiate with the class name and arguments unchanged.
        return Component.instantiate(context, className, arguments);
    }

    public abstract boolean isEmpty();

    public abstract View getView(int id);
}
