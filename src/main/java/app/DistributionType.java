package app;

/**
 * One way a catering order can be fulfilled (pick up or delivery) at the chosen service channel:
 * its distribution type's id and name and the order guide to use for it. The catering details
 * screen builds these from the store's channels and the delivery type adapter shows them.
 */
public class DistributionType {
    /**
     * All three start null and nothing here checks them; the catering details screen fills them
     * when it builds the list.
     */
    private String orderGuideId;
    /**
     * Names the pick up or delivery type; the order guide id names the guide to order from for it.
     */
    private String distributionTypeId;
    private String orderGuideName;

    public String getOrderGuideId() {
        return orderGuideId;
    }

    public void setOrderGuideId(String orderGuideId) {
        this.orderGuideId = orderGuideId;
    }

    public String getDistributionTypeId() {
        return distributionTypeId;
    }

    public void setDistributionTypeId(String distributionTypeId) {
        this.distributionTypeId = distributionTypeId;
    }

    public String getOrderGuideName() {
        return orderGuideName;
    }

    public void setOrderGuideName(String orderGuideName) {
        this.orderGuideName = orderGuideName;
    }
}
