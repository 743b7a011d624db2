package o;

/**
 * Holds the outer screen but adds no callback behavior of its own.
 */
class DayCallbackListener implements CallbackSource.Callback {
    final GroupListScreen outer;

    DayCallbackListener(GroupListScreen outer) {
        this.outer = outer;
    }

}
