/*
 * Makes DetailsScreen's static description view visible. When the view wraps past three lines it
 * goes to addReadMore with a three-line limit and a "More.." label; otherwise it is filled with
 * getItemText.
 */
package o;

import android.view.View;

class ReadMoreFromItem
  implements Runnable
{
  final DetailsScreen time;
  
  ReadMoreFromItem(DetailsScreen paramDetailsScreen)
  {
    this.time = paramDetailsScreen;
  }
  
  public void run()
  {
    // Before the view has a layout getLineCount returns 0, which takes the plain branch below.
    if (DetailsScreen.descriptionText.getLineCount() > 3)
    {
      DetailsScreen.descriptionText.setVisibility(View.VISIBLE);
      DetailsScreen.addReadMore(this.time, DetailsScreen.descriptionText, 3, "More..", true);
      return;
    }
    DetailsScreen.descriptionText.setVisibility(View.VISIBLE);
    DetailsScreen.descriptionText.setText(DetailsScreen.getItemText(this.time));
  }
}
