/*
 * Lists three ordering platforms as plain constants with no fields or behavior.
 */
package app;

public enum OrderingPlatform {
    OlO,
    MM,
    OPENDINING
}
