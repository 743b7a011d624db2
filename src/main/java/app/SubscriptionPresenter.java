package app;

/**
 * The presenter of the subscription information screen, made with the screen it presents.
 */
public class SubscriptionPresenter {
    final SubscriptionInfoActivity view;

    /**
     * The constructor is package-private, so only classes in package app can create the presenter.
     */
    SubscriptionPresenter(SubscriptionInfoActivity view) {
        this.view = view;
    }
}
