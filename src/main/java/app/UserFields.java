package app;

import java.io.Serializable;
import java.util.Date;

/**
 * The profile fields of a user's information (UserInformation.getFields): name, address, phone and
 * birth date, which the age verification screen sends to be verified.
 */
public class UserFields implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Only getters exist, so every field stays null until filled from outside the class.
     */
    private String firstName;
    private String lastName;
    private String address1;
    /**
     * A Date, unlike UserInformation's birthday and VerifyAgeRequest's birthDate, which are
     * strings. It must be formatted before it is sent.
     */
    private Date dateOfBirth;
    private String city;
    private String postalCode;
    private String phone;
    private String stateProvince;
    private String mobilePhone;
    private String email;
    private String address2;
    private String country;

    public String getEmail() {
        return this.email;
    }

    public String getAddress2() {
        return this.address2;
    }

    public String getCountry() {
        return this.country;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getAddress1() {
        return this.address1;
    }

    public Date getDateOfBirth() {
        return this.dateOfBirth;
    }

    public String getCity() {
        return this.city;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getStateProvince() {
        return this.stateProvince;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }
}
