package app;

import java.io.Serializable;

/**
 * Account holder details sent when an account is created or edited.
 */
public class Account implements Serializable {
    /**
     * Fixed at 1, so serialized forms survive recompiles; otherwise Java derives the id from the
     * class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field starts null and no setter checks its argument.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String userName;
    private String phone;
    /**
     * Birthday is a plain String, so no date format is enforced.
     */
    private String birthday;

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
