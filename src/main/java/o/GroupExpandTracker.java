/*
 * Listens for group expansion, collapses whichever group was recorded before, and then records the
 * newly expanded one.
 */
package o;

import android.widget.ExpandableListView;

// Keeps only one group expanded at a time
class GroupExpandTracker
  implements ExpandableListView.OnGroupExpandListener
{
  final DetailsScreen time;
  int lastExpanded;
  
  GroupExpandTracker(DetailsScreen paramDetailsScreen)
  {
    this.time = paramDetailsScreen;
    // -1 means no group has been expanded yet.
    lastExpanded = -1;
  }
  
  public void onGroupExpand(int paramInt)
  {
    // For example, with group 0 open, expanding group 2 collapses 0 and records 2, while expanding
    // 0 again skips the collapse.
    if (paramInt != lastExpanded) {
      this.time.expandableList.collapseGroup(lastExpanded);
    }
    lastExpanded = paramInt;
  }
}
