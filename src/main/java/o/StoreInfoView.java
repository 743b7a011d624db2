package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The store-details panel of the pump screen, sized and placed by StoreActivity's layout code.
 */
public class StoreInfoView extends View {
    /**
     * Only the inflation constructor exists, so this view must come from a layout.
     */
    public StoreInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
