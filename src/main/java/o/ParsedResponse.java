package o;

/**
 * What an o.ReceiptParser makes of an HTTP response and its JSON body; no file reads a member of
 * it.
 */
public class ParsedResponse {
}
