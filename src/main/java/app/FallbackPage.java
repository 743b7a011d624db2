package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The dashboard pager's page for an image that could not be loaded: the page layout without an
 * image. The dashboard marks it not ready while it reloads the account's profile on resume and
 * ready again once the profile is in; the page is shown only while ready.
 */
public class FallbackPage extends Fragment {
    /**
     * Starts true, so a page made before any setReady call is shown.
     */
    private boolean ready = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(ResourceIds.layout.dashboard_page, group, false);
        // INVISIBLE, not GONE, so the page keeps its place in the layout.
        view.setVisibility(ready ? View.VISIBLE : View.INVISIBLE);
        return view;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        // With no view yet, only the flag is kept; onCreateView applies it later.
        if (getView() != null) {
            getView().setVisibility(ready ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
