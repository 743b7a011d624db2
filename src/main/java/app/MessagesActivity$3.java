package app;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The inbox's pull to refresh: loads the messages again and ends the refresh indicator. */
class MessagesActivity$3 implements SwipeRefreshLayout.OnRefreshListener {
    final MessagesActivity activity;

    MessagesActivity$3(MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The indicator is stopped at once, before the load starts, not when the load ends.
        activity.swipeRefresh.setRefreshing(false);
        activity.new LoadMessagesTask().execute(new Void[0]);
    }
}
