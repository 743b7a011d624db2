/*
 * Holds one mutable static OrderType that is shared package-wide with no synchronization.
 */
package o;

final class SkipPopup {
    static OrderType orderTypeSelected;
}
