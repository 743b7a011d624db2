package o;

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
    // Text longer than three lines goes to addReadMore with a three-line limit. Shorter text is
    // set in full.
    if (DetailsScreen.descriptionText.getLineCount() > 3)
    {
      // 0 is View.VISIBLE.
      DetailsScreen.descriptionText.setVisibility(0);
      DetailsScreen.addReadMore(this.time, DetailsScreen.descriptionText, 3, "More..", true);
      return;
    }
    DetailsScreen.descriptionText.setVisibility(0);
    DetailsScreen.descriptionText.setText(this.text);
  }
}
