// Stand-in for Firebase measurement's sequence-filter feature switch (a server-set flag there,
// served only under an obfuscated name). No server sets it here, so it stays off.
package o;

final class SequenceFilterFeature {
    private SequenceFilterFeature() {
    }

    static boolean isEnabled() {
        return false;
    }
}
