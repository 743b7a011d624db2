package app;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The inbox's pull to refresh: loads the messages again and ends the refresh indicator. */
class MessagesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MessagesActivity activity;

    MessagesRefreshListener(MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.swipeRefresh.setRefreshing(false);
        activity.new LoadMessagesTask().execute(new Void[0]);
    }
}
