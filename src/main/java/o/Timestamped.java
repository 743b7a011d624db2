/*
 * Contract for types that expose a single long timestamp through getTimestamp.
 */
package o;

public interface Timestamped {
   long getTimestamp();
}
