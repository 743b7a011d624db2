package o;

/**
 * The HTTP response an o.ReceiptParser reads with its JSON body; no file reads a member of it.
 */
public class HttpResponse {
}
