package app;

import androidx.fragment.app.Fragment;

/**
 * Root of the app's fragments (survey, feedback, map and panorama pages). A support Fragment, so
 * the screens' getSupportFragmentManager finds them.
 */
public abstract class BaseFragment extends Fragment {
    /** Called when the fragment's page is shown or hidden in a pager; nothing by default. */
    protected void onVisibilityHintChanged() {
    }
}
