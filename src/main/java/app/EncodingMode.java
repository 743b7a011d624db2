/*
 * Names the encoding modes a caller can select.
 */
package app;

public enum EncodingMode {
  AUTO,
  TEXT,
  BYTE,
  NUMERIC
}
