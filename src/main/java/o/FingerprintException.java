package o;

/**
 * A failed fingerprint sign-in, which the web page screen's fingerprint login catches and logs.
 */
public class FingerprintException extends Exception {
}
