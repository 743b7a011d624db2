package o;

/**
 * How one exception is recorded as suppressed by another, which differs by platform level
 * (SuppressedExceptionStrategy uses Throwable.addSuppressed).
 */
abstract class SuppressionStrategy {
    public abstract void addSuppressed(Throwable cause, Throwable another);
}
