package app;

/** The screen hosting a reward list, told when the redeem button of an affordable reward is tapped. */
public interface RewardClickListener {
    /**
     * The holder is passed so the screen can reach the tapped row's views.
     */
    void onRewardClicked(RewardItem item, int position, RewardsAdapter.ItemHolder holder);
}
