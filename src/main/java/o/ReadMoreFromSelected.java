/*
 * Makes the static description view visible. Text over three lines goes to addReadMore with a
 * three-line limit and a "More.." label; shorter text is replaced with the screen's selectedText.
 */
package o;

import android.view.View;

class ReadMoreFromSelected
  implements Runnable
{
  final DetailsScreen time;
  
  ReadMoreFromSelected(DetailsScreen paramDetailsScreen)
  {
    this.time = paramDetailsScreen;
  }
  
  public void run()
  {
    if (DetailsScreen.descriptionText.getLineCount() > 3)
    {
      DetailsScreen.descriptionText.setVisibility(View.VISIBLE);
      DetailsScreen.addReadMore(this.time, DetailsScreen.descriptionText, 3, "More..", true);
      return;
    }
    DetailsScreen.descriptionText.setVisibility(View.VISIBLE);
    // selectedText is read when run executes, not when this runnable is built.
    DetailsScreen.descriptionText.setText(this.time.selectedText);
  }
}
