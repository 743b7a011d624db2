package o;

public final class TextValue {
  /**
   * Holds a single string value set at construction.
   */
  final String value;

  public TextValue(final String value) {
    this.value = value;
  }
}
