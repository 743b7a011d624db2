/*
 * Marks types that can report a single String label on request.
 */
package o;

public interface Labeled {
  String getLabel();
}
