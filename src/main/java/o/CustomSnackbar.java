/*
 * Defines a Material bottom-bar type, CustomSnackbar, typed on itself, and a content layout that
 * adjusts child widths after measuring. The layout lets the base class measure everything first.
 * It then re-measures each child whose layout width is MATCH_PARENT, so that the child spans the
 * layout's width minus its horizontal padding.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar>
{
    private static final int SNACKBAR_STYLE_ATTRS[] = {
        Res.Attr.snackbarStyle
    };

    public static final class CustomContentLayout extends BaseTransientBottomBar.SnackbarBaseLayout
    {

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
        {
            // The base pass must run first because it supplies getMeasuredWidth and each child's
            // measured height, which the loop reuses; this layout's own measured size stays as
            // that pass set it.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int childCount = getChildCount();
            int width = getMeasuredWidth();
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            // Children that match the parent width are re-measured to fill the padded width exactly
            for (int index = 0; index < childCount; index++)
            {
                View view = getChildAt(index);
                android.view.ViewGroup.LayoutParams layoutparams = view.getLayoutParams();
                if (layoutparams.width == android.view.ViewGroup.LayoutParams.MATCH_PARENT)
                {
                    // A width of 400 with padding 16 on each side gives an EXACTLY spec of 368.
                    // The height spec repeats the child's current measured height, so only the
                    // width changes.
                    view.measure(android.view.View.MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), android.view.View.MeasureSpec.EXACTLY));
                }
            }

        }

        public CustomContentLayout(Context context)
        {
            super(context);
        }

        public CustomContentLayout(Context context, AttributeSet attributeset)
        {
            super(context, attributeset);
        }
    }

}
