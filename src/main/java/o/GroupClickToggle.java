/*
 * Reacts to group taps without consuming them: when the tapped group is still collapsed, it asks
 * the screen's list to defer a data-set refresh before the group opens.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

class GroupClickToggle
  implements ExpandableListView.OnGroupClickListener
{
  final DetailsScreen time;
  
  GroupClickToggle(DetailsScreen paramDetailsScreen)
  {
    this.time = paramDetailsScreen;
  }
  
  public boolean onGroupClick(ExpandableListView paramExpandableListView, View paramView, int paramInt, long paramLong)
  {
    new ArrayList();
    if (!paramExpandableListView.isGroupExpanded(paramInt)) {
      this.time.expandableList.deferNotifyDataSetChanged();
    }
    // Returning false lets the list carry out its own expand or collapse for the tap.
    return false;
  }
}
