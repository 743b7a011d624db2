/*
 * A node whose float width is zeroed on reset and reported to onChanged when set.
 */
package app;

public class SizedView extends StatefulNode {

    float width = 0;

    @Override
    public void reset() {
        super.reset();
        width = 0;
    }

    public void setWidth(int width) {
        // In state 0 every call applies, even with an equal width. In state 1 a change also
        // invalidates before onChanged.
        if (state == 0
             || this.width != width) {
            this.width = width;
            if (state == 1) {
                invalidate();
            }
            onChanged();
        }
    }

    public void invalidateState() {
        state = 2;
    }
}
