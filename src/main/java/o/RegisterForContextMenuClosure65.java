package o;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class RegisterForContextMenuClosure65 implements View.OnClickListener
{

    public void onClick(View view)
    {

    }
}
