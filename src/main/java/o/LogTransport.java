/*
 * Writes a state's messages as one log line: they are copied out, sorted by class name so the
 * order is stable, and their non-empty string forms are joined with commas.
 */
package o;

import android.net.Uri;
import android.text.TextUtils;
import android.util.LogPrinter;

import java.util.ArrayList;
import java.util.Collections;

public final class LogTransport implements Transport {
    private static final Uri URI;
    private final LogPrinter logPrinter = new LogPrinter(4, "GA/LogCatTransport");

    static {
        // The URI is built once, from scheme and authority only, and shared by all instances.
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("uri");
        builder.authority("local");
        URI = builder.build();
    }

    @Override // o.Transport
    public final void send(ContextState contextState) {
        ArrayList messages = new ArrayList(contextState.messageValues());
        Collections.sort(messages, new MessageComparator(this));
        StringBuilder builder = new StringBuilder();
        ArrayList messageList = (ArrayList) messages;
        int size = messageList.size();
        int i = 0;
        while (i < size) {
            Object item = messageList.get(i);
            i++;
            String text = ((DataMessage) item).toString();
            // Empty strings are skipped so no doubled separators appear; for example, texts "a",
            // "" and "b" yield "a, b".
            if (!TextUtils.isEmpty(text)) {
                if (builder.length() != 0) {
                    builder.append(", ");
                }
                builder.append(text);
            }
        }
        this.logPrinter.println(builder.toString());
    }

    @Override // o.Transport
    public final Uri getUri() {
        return URI;
    }
}
