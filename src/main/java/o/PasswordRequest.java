package o;

import app.Account;

/**
 * An account edit that sets a new password (the change password screen sends it through
 * ApiService.editAccount).
 */
public class PasswordRequest extends Account {
    /**
     * The password has only a setter; any value, null included, is stored as given.
     */
    private static final long serialVersionUID = 1L;
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
