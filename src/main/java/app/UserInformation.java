package app;

import java.io.Serializable;

/**
 * Profile of the card holder.
 */
public class UserInformation implements Serializable {
    private static final long serialVersionUID = 1L;
    private String cardNumber;
    private String firstName;
    private String lastName;
    private String email;
    /**
     * A string. The Date in getFields().getDateOfBirth() is a separate value, and this class does
     * not keep the two in step.
     */
    private String birthday;

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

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

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    // The user's profile fields (name, address, birth date), as the age verification screen reads them.
    private UserFields fields;

    /**
     * Unlike the other fields, this one has no setter. It is null unless filled from outside, so
     * check it before reading its fields.
     */
    public UserFields getFields() {
        return this.fields;
    }
}
