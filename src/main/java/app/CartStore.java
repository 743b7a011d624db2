package app;

import java.util.ArrayList;
import java.util.List;

import o.CartItem;

/**
 * The combo being built: the item chosen for each of its groups, the group and slot being filled,
 * and whether an item screen has finished the combo (the combo screen then closes too).
 */
public class CartStore {
    /**
     * Static and shared by the combo screens. ComboItemActivity keeps at most one entry per group.
     */
    public static List<CartItem> entries = new ArrayList<>();
    public static long currentGroupPosition;
    public static long currentSlotPosition;
    public static boolean isDirty;
}
