/*
 * Empty CallbackSource.Callback implementation that only keeps its DetailsScreen reference.
 */
package o;

class DayCallbackListener implements CallbackSource.Callback {
    final DetailsScreen outer;

    DayCallbackListener(DetailsScreen outer) {
        this.outer = outer;
    }

}
