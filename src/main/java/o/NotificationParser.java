package o;

import org.json.JSONObject;

public class NotificationParser {

    /**
     * Builds an inbox message from one notification object. Missing text keys come back as empty
     * strings and a missing "code" as 0, so no field is left null by absence and nothing throws.
     */
    public static InboxMessage read(JSONObject nott) {
        final InboxMessage notficationItem = new InboxMessage();
        notficationItem.setCode(nott.optLong("code"));
        notficationItem.setMessage(nott.optString("message"));
        notficationItem.setMessageType(nott.optString("messageType"));
        notficationItem.setSourceType(nott.optString("sourceType"));
        notficationItem.setSenderName(nott.optString("senderName"));
        notficationItem.setSenderAvatarCode(nott.optString("senderAvatarCode"));
        notficationItem.setContextType(nott.optString("contextType"));
        notficationItem.setContextCode(nott.optString("contextCode"));
        notficationItem.setContextLabel(nott.optString("contextLabel"));
        notficationItem.setContextDescription(nott.optString("contextDescription"));
        notficationItem.setContextImageCode(nott.optString("contextImageCode"));
        notficationItem.setContextLink(nott.optString("contextLink"));
        notficationItem.setContextLinkLabel(nott.optString("contextLinkLabel"));
        // The date goes through DateParser rather than an opt call, so its handling of a missing
        // "date" is decided there.
        notficationItem.setDate(DateParser.parse(nott, "date"));
        notficationItem.setPullImageLink(nott.optString("pullImageLink"));

        return notficationItem;
    }
}
