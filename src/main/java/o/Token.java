package o;

/**
 * The token a CountedEntry carries.
 */
class Token {
}
