package app;

/**
 * The account a single sign-on is asked for: the signed-in user's name and printed card number,
 * sent as the sign-in settings of ApiService.signInSSO by the SSO sign-in tasks of the multi-SSO
 * screen and the dashboard.
 */
public class SsoAccount extends MobileSettings {
    /**
     * Fixed version id for the serialized settings this account is sent as.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Both fields stay null until set, and the setters accept any value.
     */
    private String username;
    private String printedCardNumber;

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPrintedCardNumber() {
        return this.printedCardNumber;
    }

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }
}
