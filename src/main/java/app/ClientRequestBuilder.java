/*
 * Builds requests from a ClientContext. buildRequest creates a request from config, adds device
 * and session parts taken from the context, then passes it to prepareRequest. populateRequest
 * fills a blank client label from the identity and, when date filling is enabled, a blank date
 * from the context's date info. addEntry removes config entries that its reflective comparison
 * matches before appending a link for the new URL.
 */
package app;

import o.Preconditions;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ListIterator;

public class ClientRequestBuilder extends RequestBuilder<ClientRequestBuilder> {
    public static final int MASK = 173;

    private final ClientContext source;
    private boolean fillDateEnabled;
    // Lookup table for decode()
    public static final byte[] DATA = {109, 60, 30, 87, 15, 7, -17, 14, 10, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6};

    /**
     * Transport and settings go to the superclass; the context itself is kept for device, session,
     * identity and date info.
     */
    public ClientRequestBuilder(ClientContext context) {
        super(context.getTransport(), context.getSettings());
        this.source = context;
    }

    final ClientContext getSource() {
        return this.source;
    }

    @Override // app.RequestBuilder
    public final Request buildRequest() {
        Request request = config.newRequest();
        request.addPart(this.source.getDeviceInfo().toDevicePart());
        request.addPart(this.source.getSessionInfo().toSessionPart());
        prepareRequest(request);
        return request;
    }

    @Override // app.RequestBuilder
    protected final void populateRequest(Request request) {
        ClientPart part = request.getPart(ClientPart.class);
        if (TextUtils.isEmpty(part.getLabel())) {
            part.setLabel(this.source.getIdentity().getDisplayName());
        }
        // When this branch runs, the date info's label replaces any label set just above, so it
        // takes precedence.
        if (this.fillDateEnabled && TextUtils.isEmpty(part.getDate())) {
            DateInfo dateInfo = this.source.getDateInfo();
            part.setDate(dateInfo.getDate());
            part.setLabel(dateInfo.getLabel());
        }
    }

    public final void setFillDate(boolean enabled) {
        this.fillDateEnabled = enabled;
    }

    /**
     * Walks the entries with a ListIterator so matches can be removed in place during the loop;
     * the new UriLink is appended last. Any Throwable, checked ones included, is rethrown as is.
     */
    public final void addEntry(String url) {
        try {
            Preconditions.checkNotNull(url);
            Uri uri = UriLink.parse(url);
            ListIterator<Link> listIterator = this.config.getEntries().listIterator();
            while (listIterator.hasNext()) {
                Uri entryUri = listIterator.next().getUri();
                boolean matches;
                // Compares the existing entry's URI reflectively; matching entries are dropped
                try {
                    Object[] args = {entryUri};
                    byte b = (byte) DATA[12];
                    byte b1 = (byte) (b + 1);
                    // The class and method names are decoded from DATA at run time; the method
                    // takes one Object and is invoked on the parsed uri with the entry's URI as
                    // argument.
                    Class<?> c = Class.forName(decode(b, b1, (byte) b1));
                    byte b2 = (byte) (MASK & 3);
                    byte b3 = (byte) DATA[12];
                    matches = (Boolean) c.getMethod(decode(b2, b3, (byte) b3), Object.class)
                            .invoke(uri, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when present and callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (matches) {
                    listIterator.remove();
                }
            }
            this.config.getEntries().add(new UriLink(this.source, url));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Emits length bytes, the first derived from i and each next one adding a DATA step minus 3,
     * reading steps from an index derived from b1.
     */
    private static String decode(byte b, byte b1, int i) {
        int length = 15 - b * 9;
        int index = b1 * 5 + 4;
        byte[] table = ClientRequestBuilder.DATA;
        int value = 101 - i * 4;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            index++;
            pos = 0;
            value = value + length - 3;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (++pos == length) {
                return new String(out, 0);
            }
            byte step = table[index];
            index++;
            value = value + step - 3;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass undeclared; the RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
