package app;

import java.io.Serializable;

/**
 * One of the user's saved delivery addresses as the back end lists them (get_user_delivery_addresses):
 * street address, building, city, zip code, phone number and special instructions, with the id the
 * newest has highest.
 */
public class UserAddress implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The id is a boxed Long. It may be null, and two ids must be compared with equals, not ==.
     */
    private Long id;
    /**
     * The lower-case field names carry into the accessors (getStreetaddress, not
     * getStreetAddress). Renaming one pair changes the property's name.
     */
    private String streetaddress;
    private String building;
    private String city;
    private String zipcode;
    private String phonenumber;
    private String specialinstructions;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStreetaddress() {
        return streetaddress;
    }

    public void setStreetaddress(String streetaddress) {
        this.streetaddress = streetaddress;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getSpecialinstructions() {
        return specialinstructions;
    }

    public void setSpecialinstructions(String specialinstructions) {
        this.specialinstructions = specialinstructions;
    }
}
