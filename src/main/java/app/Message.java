package app;

import java.io.Serializable;

/**
 * An inbox message of a card.
 */
public class Message implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The strings stay null until set, and nothing checks them.
     */
    private String messageCode;
    /**
     * An unset state reads 0. Its values are not interpreted here.
     */
    private int state;
    private String subject;
    private String body;

    public String getMessageCode() {
        return this.messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
