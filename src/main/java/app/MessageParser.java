package app;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

import o.InboxMessage;

/**
 * Reads one entry of the inbox ("messages" of getMyMessages): its code, text, day and whether it
 * was read (state 1). The day comes as yyyy-MM-dd; one that can't be read is left unset.
 */
public class MessageParser {
    public static InboxMessage parse(JSONObject json) {
        InboxMessage message = new InboxMessage();
        message.setCode(Long.valueOf(json.optLong("messageCode")));
        message.setMessage(json.optString("body"));
        message.setMessageRead(json.optInt("state") != 0);
        try {
            message.setDate(new java.sql.Date(new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .parse(json.optString("date")).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return message;
    }
}
