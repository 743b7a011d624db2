package app;

import java.io.Serializable;
import java.util.List;

/**
 * The rewards a check can take, as the check's screen hands them to the rewards screen
 * ("availableRewards").
 */
public class RewardsResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<Reward> availableRewards;

    public List<Reward> getAvailableRewards() {
        return availableRewards;
    }

    public void setAvailableRewards(List<Reward> availableRewards) {
        this.availableRewards = availableRewards;
    }
}
