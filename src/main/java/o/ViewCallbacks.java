package o;

import android.view.View;

/**
 * Callbacks for a view's run: started, ended or cancelled (EmptyViewCallbacks ignores all three).
 */
public interface ViewCallbacks {
    void onStart(View view);

    void onEnd(View view);

    /**
     * Its own callback, so a cancelled run can be told from an ended one.
     */
    void onCancel(View view);
}
