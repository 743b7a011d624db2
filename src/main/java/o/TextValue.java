package o;

public final class TextValue {
  /**
   * Holds a single string value, set at construction and as the user types.
   */
  String value;

  public TextValue(final String value) {
    this.value = value;
  }
}
