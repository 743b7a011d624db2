package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of a gift card's design.
 */
public class CardImageView extends ImageView {
    public CardImageView(Context context) {
        super(context);
    }

    /**
     * This constructor lets the view be inflated from layout XML.
     */
    public CardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
