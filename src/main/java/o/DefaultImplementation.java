/*
 * Declares a subclass of getUnicodeLocaleKeys that adds only a public no-argument constructor.
 */
package o;

class DefaultImplementation extends getUnicodeLocaleKeys {
    public DefaultImplementation() {
    }
}
