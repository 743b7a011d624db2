package o;

import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * The screen that hosts the feedback fragments (FeedbackActivity): it sizes their category list,
 * shows the next fragment in its container and sends the feedback.
 */
public interface FeedbackHost {
    void adjustListView(ListView listView);

    /**
     * tag names the fragment placed in the host's container.
     */
    void showFragment(Fragment fragment, String tag);

    /**
     * Sends the rating, target and text exactly as the fragment gives them.
     */
    void submitFeedback(int positiveFeedback, String target, String feedback);
}
