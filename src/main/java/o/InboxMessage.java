/*
 * Serializable holder for one inbox message: a numeric code, the text, message, source and sender
 * details, a context block with label, description, image code, link and link label, a pull image
 * link and a java.sql.Date. Three UI flags track selection, read state and expansion. Fields are
 * reached through plain getters and setters that check nothing, so any reference field may be
 * null.
 */
package o;

import java.io.Serializable;
import java.sql.Date;

public class InboxMessage implements Serializable{
    
    /**
     * Fixed so that instances serialized by one build of this class still deserialize after
     * compatible changes to its fields.
     */
    private static final long			serialVersionUID	= -9042019385331761781L;
    
    /**
     * Boxed, so it can be unset; getCode unboxes it.
     */
    private Long							code;
    private String						message;
    private String						messageType;
    private String						sourceType;
    private String						senderName;
    private String						senderAvatarCode;
    private String						contextType;
    private String						contextLabel;
    private String						contextDescription;
    private String						contextImageCode;
    private String						contextLink;
    private String						contextLinkLabel;
    private String						contextCode;
    private String 						pullImageLink;
    
    /**
     * Named like its type; in expressions inside this class the bare name Date means this field.
     */
    private Date							Date;
    
    /**
     * The three flags start false and are not tied to any other field.
     */
    private boolean						isSelect;
    private boolean						isMessageRead;
    
    private boolean						isExpand;
    
    public boolean isExpand() {
        return isExpand;
    }
    
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }
    
    public void setCode(Long code) {
        this.code = code;
    }
    
    public void setContextLinkLabel(String contextLinkLabel) {
        this.contextLinkLabel = contextLinkLabel;
    }
    
    public String getContextLinkLabel() {
        return contextLinkLabel;
    }
    
    public void setContextCode(String contextCode) {
        this.contextCode = contextCode;
    }
    
    public String getContextCode() {
        return contextCode;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
    
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
    
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
    
    public void setSenderAvatarCode(String senderAvatarCode) {
        this.senderAvatarCode = senderAvatarCode;
    }
    
    public void setContextType(String contextType) {
        this.contextType = contextType;
    }
    
    public void setContextLabel(String contextLabel) {
        this.contextLabel = contextLabel;
    }
    
    public void setContextDescription(String contextDescription) {
        this.contextDescription = contextDescription;
    }
    
    public void setContextImageCode(String contextImageCode) {
        this.contextImageCode = contextImageCode;
    }
    
    public void setContextLink(String contextLink) {
        this.contextLink = contextLink;
    }
    
    /**
     * Keeps the caller's Date object itself, so later changes made through that reference show up
     * in getDate.
     */
    public void setDate(Date date) {
        this.Date = date;
    }
    
    /**
     * Unboxing throws NullPointerException when code was never set or was set to null.
     */
    public long getCode() {
        return code;
    }
    
    public String getMessage() {
        return message;
    }
    
    public String getMessageType() {
        return messageType;
    }
    
    public String getSourceType() {
        return sourceType;
    }
    
    public String getSenderName() {
        return senderName;
    }
    
    public String getSenderAvatarCode() {
        return senderAvatarCode;
    }
    
    public String getContextType() {
        return contextType;
    }
    
    public String getContextLabel() {
        return contextLabel;
    }
    
    public String getContextDescription() {
        return contextDescription;
    }
    
    public String getContextImageCode() {
        return contextImageCode;
    }
    
    public String getContextLink() {
        return contextLink;
    }
    
    public Date getDate() {
        return Date;
    }
    
    public boolean isSelect() {
        return isSelect;
    }
    
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
    
    public boolean isMessageRead() {
        return isMessageRead;
    }
    
    public void setMessageRead(boolean isMessageRead) {
        this.isMessageRead = isMessageRead;
    }
    
    public String getPullImageLink() {
		return pullImageLink;
	}
	
	public void setPullImageLink(String pullImageLink) {
		this.pullImageLink = pullImageLink;
	}
    
}
