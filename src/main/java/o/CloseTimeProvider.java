/*
 * Builds CloseTime objects on demand from four injected sources: two of MenuEntry, one of
 * OptInSetting and one of ReturnState. Each get or createCloseTime call asks every source once, in
 * field order, and passes the four results to a new CloseTime.
 */
package o;

public final class CloseTimeProvider implements InstanceFactory {
    private final InstanceSource<MenuEntry> first;
    private final InstanceSource<MenuEntry> second;
    private final InstanceSource<OptInSetting> third;
    private final InstanceSource<ReturnState> fourth;

    @Override
    public Object get() {
        return createCloseTime();
    }

    public CloseTimeProvider(InstanceSource<MenuEntry> first, InstanceSource<MenuEntry> second, InstanceSource<OptInSetting> third, InstanceSource<ReturnState> fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public CloseTime createCloseTime() {
        return new CloseTime(this.first.get(), this.second.get(), this.third.get(), this.fourth.get());
    }

    /**
     * Static counterpart of the constructor, taking the sources in the same order.
     */
    public static CloseTimeProvider of(InstanceSource<MenuEntry> first, InstanceSource<MenuEntry> second, InstanceSource<OptInSetting> third, InstanceSource<ReturnState> fourth) {
        return new CloseTimeProvider(first, second, third, fourth);
    }
}
