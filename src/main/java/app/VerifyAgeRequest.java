package app;

import java.io.Serializable;

/**
 * Request body asking the age-verification service to verify a user.
 */
public class VerifyAgeRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userName;
    private String firstName;
    private String lastName;
    /**
     * Text. A Date such as UserFields.getDateOfBirth must be formatted into it.
     */
    private String birthDate;
    /**
     * Only the zip code of the address is sent, not the full address.
     */
    private String zip;

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getBirthDate() {
        return this.birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getZip() {
        return this.zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
