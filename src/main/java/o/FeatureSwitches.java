/*
 * Declares five boolean switches for implementers to report.
 */
package o;

public interface FeatureSwitches {
    boolean isFirst();

    boolean isSecond();

    boolean isThird();

    boolean isFourth();

    boolean isFifth();
}
