package o;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener
{

    public void onClick(View view)
    {

    }
}
