/*
 * Swallows every group tap in the expandable list by reporting it as handled, so tapping a group
 * header never expands or collapses it.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickConsume
  implements ExpandableListView.OnGroupClickListener
{
  final DetailsScreen time;
  
  GroupClickConsume(DetailsScreen paramDetailsScreen)
  {
    this.time = paramDetailsScreen;
  }
  
  public boolean onGroupClick(ExpandableListView paramExpandableListView, View paramView, int paramInt, long paramLong)
  {
    return true;
  }
}
