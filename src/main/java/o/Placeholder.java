/*
 * Declares an empty package-private final class whose only constructor is package-private.
 */
package o;

final class Placeholder {
    Placeholder() {
    }
}
