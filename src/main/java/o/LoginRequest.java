package o;

/**
 * What the card sign-in screen (CardLoginActivity) sends to sign in: the card number, or the
 * user name and password typed into its two credential fields.
 */
public class LoginRequest {
    final String cardNumber;
    final String userName;
    final String password;

    /**
     * Package-private, so only classes of this package build requests. The values are stored as
     * given.
     */
    LoginRequest(String cardNumber, String userName, String password) {
        this.cardNumber = cardNumber;
        this.userName = userName;
        this.password = password;
    }
}
