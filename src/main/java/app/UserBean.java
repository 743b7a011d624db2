package app;

import java.io.Serializable;

/**
 * The subscription to end: its plan code and the payment it was billed to.
 */
public class UserBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Only setters exist, and nothing in this class reads the values back.
     */
    private String strSubscriptionCode;
    private String strPaymentMethod;
    private String strTokenType;
    private String strNickName;

    public void setStrSubscriptionCode(String strSubscriptionCode) {
        this.strSubscriptionCode = strSubscriptionCode;
    }

    public void setStrPaymentMethod(String strPaymentMethod) {
        this.strPaymentMethod = strPaymentMethod;
    }

    public void setStrTokenType(String strTokenType) {
        this.strTokenType = strTokenType;
    }

    public void setStrNickName(String strNickName) {
        this.strNickName = strNickName;
    }
}
