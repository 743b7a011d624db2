/*
 * Runnable that holds its own text, captured at construction, instead of reading it from the
 * screen. It acts on DetailsScreen's static description view, which all screen instances share.
 */
package o;

import android.view.View;

// Shows the description, adding a "More.." link when it runs past three lines
class ReadMoreWithText
  implements Runnable
{
  final DetailsScreen time;
  final String text;
  
  ReadMoreWithText(DetailsScreen paramDetailsScreen, String paramString)
  {
    this.time = paramDetailsScreen;
    this.text = paramString;
  }
  
  public void run()
  {
    // Exactly three lines takes the plain branch; four or more lines go to addReadMore with a
    // limit of 3.
    if (DetailsScreen.descriptionText.getLineCount() > 3)
    {
      DetailsScreen.descriptionText.setVisibility(View.VISIBLE);
      DetailsScreen.addReadMore(this.time, DetailsScreen.descriptionText, 3, "More..", true);
      return;
    }
    DetailsScreen.descriptionText.setVisibility(View.VISIBLE);
    DetailsScreen.descriptionText.setText(this.text);
  }
}
