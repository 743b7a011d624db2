/*
 * Records which transition is current for a view in a view tag. runIfCurrent runs the pending
 * action only while this instance is still the one tagged on its scene root, so tagging a newer
 * transition makes older ones skip their action.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public class PendingTransition {
	
	private ViewGroup sceneRoot;
	private Runnable pendingAction;
	
	public void runIfCurrent() {
		
        if (getCurrent(sceneRoot) == this) {

            // A current transition with no pending action does nothing.
            if (pendingAction != null) {
                 pendingAction.run();
            }
        }
    }
	
	static void setCurrent(View view, PendingTransition expectedTransition) {
        view.setTag(R.id.transitionTag, expectedTransition);
    }
	
	static PendingTransition getCurrent(View view) {
        return (PendingTransition) view.getTag(R.id.transitionTag);
    }
}
