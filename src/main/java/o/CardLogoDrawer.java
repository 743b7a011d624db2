/*
 * Draws one of two logo bitmaps, centered on the canvas origin and scaled to fit a given box
 * without changing its aspect ratio. setCardMode picks and decodes the bitmap for the requested
 * mode. draw loads the non-card logo first if no bitmap has been loaded yet.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

class CardLogoDrawer {

    /**
     * The alpha of 100 out of 255 draws the logo partly transparent.
     */
    private final Paint paint = new Paint();
    private Bitmap logo;
    private boolean cardMode;
    private final Context context;

    public CardLogoDrawer (Context context) {
        paint.setAntiAlias(true);
        paint.setAlpha(100);
        logo = null;
        this.context = context;
    }

    void setCardMode(boolean showCardMode) {
        // Decoding is skipped only when a bitmap is already loaded for the same mode, so the first
        // call always decodes even if the mode flag already matches.
        if ((logo != null) && (showCardMode == cardMode)) {
            return;
        }
        cardMode = showCardMode;
        if (showCardMode) {
            logo = BitmapFactory
                    .decodeResource(context.getResources(), io.card.payment.R.drawable.cio_card_io_logo);
        } else {
            logo = BitmapFactory
                    .decodeResource(context.getResources(), io.card.payment.R.drawable.cio_paypal_logo);
        }
    }

    public void draw(Canvas canvas, float width, float height) {
        if (logo == null) {
            setCardMode(false);
        }

        canvas.save();

        float aspectRatio = (float) logo.getHeight() / (float) logo.getWidth();
        // Example: a 200x100 logo gives ratio 0.5; for a 300x100 box, 100/300 < 0.5, so width
        // shrinks to 200 and the logo fills 200x100.
        if (height / width < aspectRatio) {
            width = height / aspectRatio;
        } else {
            height = width * aspectRatio;
        }

        float w2 = width / 2;
        float h2 = height / 2;
        // The destination rectangle is centered on (0,0), so callers must translate the canvas to
        // the desired center before calling draw.
        canvas.drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()), new RectF
                (-w2, -h2, w2, h2), paint);
        canvas.restore();
    }
}
