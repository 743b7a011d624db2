package o;

import app.RewardItem;

/**
 * One item of a program's sale config (ProgramInfo.getItemConfig): a reward the points buy, with
 * its type ("ON_CARD_REWARD" is loaded onto the card; other types are shipped to an address).
 */
public class ItemConfig extends RewardItem {
    private static final long serialVersionUID = 1L;
    private String itemType;

    /**
     * Compare with "ON_CARD_REWARD" to tell card rewards from shipped ones. This class has no
     * setter, so the value may be null.
     */
    public String getItemType() {
        return itemType;
    }
}
