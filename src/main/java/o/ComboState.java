package o;

import java.util.HashMap;

/**
 * The combo screen's shared choices, as o.ComboExpandableAdapter keeps them between rows: per
 * group position, the size or option name shown in its selector (spGroupMap) with its price
 * (spGroupPriceMap), the child chosen in it (spGroupModifierId) and the special instructions typed
 * for it (specialInstructionsMap); and the selector's last arrow ("left" or "right") with the
 * position it moved to.
 */
public class ComboState {
    /**
     * These maps are static, so every screen shares them and they keep their entries until
     * something clears them. Group maps are keyed by group position.
     */
    public static HashMap<Integer, String> spGroupMap = new HashMap<>();
    public static HashMap<Integer, String> spGroupPriceMap = new HashMap<>();
    public static HashMap<Integer, Integer> spGroupModifierId = new HashMap<>();
    public static HashMap<String, String> specialInstructionsMap = new HashMap<>();
    public static HashMap<String, String> arrowPositionMap = new HashMap<>();
    public static HashMap<String, Integer> clickPositionMap = new HashMap<>();
}
