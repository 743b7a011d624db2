/*
 * Pair of two strings, passed unchanged to the Pair constructor.
 */
package o;

final class StringPair extends Pair<String> {

    StringPair(String first, String second) {
        super(first, second);
    }

}
