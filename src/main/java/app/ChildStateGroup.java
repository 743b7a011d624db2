/*
 * Snapshots a LayoutWidget's four offsets, and for each of its anchors that anchor's target,
 * offset, strength and flags, so the layout can be written back later. The constructor captures
 * the initial state, update re-reads the same values from a widget, and apply restores them onto a
 * widget by reconnecting each anchor. Children are matched to a widget's anchors by anchor type,
 * so the widget given to update or apply is looked up by the types captured at construction.
 */
package app;

import java.util.ArrayList;

public class ChildStateGroup {
    private int startOffset;
    private int endOffset;
    private int topOffset;
    private int bottomOffset;
    private ArrayList<ChildState> children = new ArrayList<>();

    public ChildStateGroup(LayoutWidget root) {
        startOffset = root.getStartOffset();
        endOffset = root.getEndOffset();
        topOffset = root.getTopOffset();
        bottomOffset = root.getBottomOffset();
        ArrayList<Anchor> anchors = root.getAnchors();
        int size = anchors.size();
        for (int i = 0; i < size; i++) {
            Anchor anchor = anchors.get(i);
            this.children.add(new ChildState(anchor));
        }
    }

    public void update(LayoutWidget root) {
        startOffset = root.getStartOffset();
        endOffset = root.getEndOffset();
        topOffset = root.getTopOffset();
        bottomOffset = root.getBottomOffset();
        // The child list is never rebuilt here, so only the anchors present at construction are
        // refreshed.
        int size = children.size();
        for (int i = 0; i < size; i++) {
            children.get(i).refresh(root);
        }

    }

    public void apply(LayoutWidget root) {
        root.setStartOffset(startOffset);
        root.setEndOffset(endOffset);
        root.setTopOffset(topOffset);
        root.setBottomOffset(bottomOffset);

        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).commit(root);
        }

    }

    static class ChildState {
        private Anchor item;
        private int offset;
        private Anchor.Strength mode;
        private int flags;
        private Anchor target;

        /**
         * Keeps the anchor itself so its type can be used to find the matching anchor on another
         * widget.
         */
        public ChildState(Anchor item) {
            this.item = item;
            target = item.getTarget();
            offset = item.getOffset();
            mode = item.getStrength();
            flags = item.getFlags();
        }

        public void refresh(LayoutWidget root) {
            item = root.getAnchor(this.item.getType());
            if(item != null) {
                target = this.item.getTarget();
                offset = this.item.getOffset();
                mode = this.item.getStrength();
                flags = this.item.getFlags();
            } else {
                target = null;
                offset = 0;
                mode = Anchor.Strength.STRONG;
                flags = 0;
            }

        }

        public void commit(LayoutWidget root) {
            // Finds the widget's anchor of the captured type and connects it with the stored
            // target, offset, strength and flags.
            Anchor target = root.getAnchor(item.getType());
            target.connect(this.target, offset, mode, flags);
        }
    }
}
