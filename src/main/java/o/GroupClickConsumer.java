package o;

import android.view.View;
import android.widget.ExpandableListView;

// Consumes every group click so the groups cannot be collapsed or expanded.
class GroupClickConsumer implements ExpandableListView.OnGroupClickListener {
    final GroupListScreen outer;

    GroupClickConsumer(GroupListScreen outer) {
        this.outer = outer;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true marks the click handled, which stops the list's default expand or
        // collapse.
        return true;
    }
}
