package app;

import java.io.Serializable;

/**
 * Profile of a user as the age-verification service holds it.
 */
public class GpmUserInformation implements Serializable {
    /**
     * Fixed so serialized copies still read back.
     */
    private static final long serialVersionUID = 1L;
    private String userName;
    private String firstName;
    private String lastName;
    /**
     * Filled by getGPMUserInformation from the answer keys of the same names; birthDate is
     * whatever string the server sends.
     */
    private String birthDate;
    /**
     * A missing or null ageVerified key leaves this false.
     */
    private boolean ageVerified;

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

    public boolean isAgeVerified() {
        return this.ageVerified;
    }

    public void setAgeVerified(boolean ageVerified) {
        this.ageVerified = ageVerified;
    }
}
