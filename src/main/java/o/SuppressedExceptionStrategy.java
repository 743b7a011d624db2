/*
 * Attaches another throwable to a cause using the platform's Throwable.addSuppressed.
 */
package o;

final class SuppressedExceptionStrategy extends SuppressionStrategy {
    @Override
    public final void addSuppressed(Throwable cause, Throwable another) {
        cause.addSuppressed(another);
    }
}
