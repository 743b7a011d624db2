package app;

import java.io.Serializable;
import java.util.List;

/**
 * The rewards a check can take, as the check's screen hands them to the rewards screen
 * ("availableRewards").
 */
public class RewardsResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Null until set.
     */
    private List<Reward> availableRewards;
    /** The open check the rewards are for (items, totals, header). */
    private CheckDetails check;
    /** The amount a tip is reckoned on, as the back end sends it (decimal text). */
    private String baseTipAmount;

    public List<Reward> getAvailableRewards() {
        return availableRewards;
    }

    public void setAvailableRewards(List<Reward> availableRewards) {
        this.availableRewards = availableRewards;
    }

    public CheckDetails getCheck() {
        return check;
    }

    /**
     * The tip base is text as sent; parse it before arithmetic. check and baseTipAmount have no
     * setters in this class.
     */
    public String getbaseTipAmount() {
        return baseTipAmount;
    }
}
