/*
 * A point with a position tolerance; it can test whether another estimate lies close enough and
 * merge with one by averaging position and tolerance.
 */
package o;

public final class EstimatedPoint extends appendStackTrace {

  private final float tolerance;

  EstimatedPoint(float posX, float posY, float tolerance) {
    super(posX, posY);
    this.tolerance = tolerance;
  }

  boolean matches(float otherTolerance, float otherY, float otherX) {
    if (Math.abs(otherY - RemoteActionCompatParcelizer()) <= otherTolerance &&
        Math.abs(otherX - MediaBrowserCompat$CustomActionResultReceiver()) <= otherTolerance) {
      float toleranceDiff = Math.abs(otherTolerance - tolerance);
      // Example: a tolerance of 0.5 against an otherTolerance of 2 differs by 1.5, which is over
      // both 1.0 and 0.5, so there is no match; tolerances 3 and 5 differ by 2, which is within 3.
      return toleranceDiff <= 1.0f || toleranceDiff <= tolerance;
    }
    return false;
  }

  /**
   * Combines this object's location with another estimate of the same point, and returns
   * a new {@link EstimatedPoint} representing the result.
   */
  EstimatedPoint midpoint(float posY, float posX, float otherTolerance) {
    float newX = (MediaBrowserCompat$CustomActionResultReceiver() + posX) / 2.0f;
    float newY = (RemoteActionCompatParcelizer() + posY) / 2.0f;
    // Each value is a plain average, so tolerances 2 and 4 give 3.
    float newTolerance = (tolerance + otherTolerance) / 2.0f;
    return new EstimatedPoint(newX, newY, newTolerance);
  }

}
