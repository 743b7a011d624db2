package app;

import java.io.Serializable;

/**
 * An open check with the rewards that can be applied to it.
 */
public class OpenCheckRewards implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * All three are null until set. The setters keep the given lists themselves, not copies, so
     * later changes to those lists show here.
     */
    private CheckDetails check;
    private java.util.List<Integer> rewardIds;
    private java.util.List<Double> rewardAmounts;

    public CheckDetails getCheck() {
        return this.check;
    }

    public void setCheck(CheckDetails check) {
        this.check = check;
    }

    public java.util.List<Integer> getRewardIds() {
        return this.rewardIds;
    }

    public void setRewardIds(java.util.List<Integer> rewardIds) {
        this.rewardIds = rewardIds;
    }

    public java.util.List<Double> getRewardAmounts() {
        return this.rewardAmounts;
    }

    public void setRewardAmounts(java.util.List<Double> rewardAmounts) {
        this.rewardAmounts = rewardAmounts;
    }
}
