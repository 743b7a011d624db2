/*
 * Wraps a FeedbackSource, hands its source to BaseWrapper, and forwards four getters straight to
 * the wrapped object.
 */
package o;

class FeedbackWrapper extends BaseWrapper {

    protected final FeedbackSource feedback;

    FeedbackWrapper(FeedbackSource feedbackService) {
        super(feedbackService.getSource());
        // The wrapped object must pass Validation.check before it is stored.
        Validation.check(feedbackService);
        feedback = feedbackService;
    }

    public NutritionInfo getNutritionInfo() {
        return feedback.getNutritionInfo();
    }

    public RequiredInfo getRequiredInfo() {
        return feedback.getRequiredInfo();
    }

    public OrderGuide getOrderGuide() {
        return feedback.getOrderGuide();
    }

    public StoreCode getStoreCode() {
        return feedback.getStoreCode();
    }

}
