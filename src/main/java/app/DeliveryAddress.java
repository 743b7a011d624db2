package app;

import java.io.Serializable;

/**
 * A delivery address of the ordering account (what the address form saves and the address list
 * and dialog show): address, second line, state, city, zip, special instructions and company.
 */
public class DeliveryAddress implements Serializable {
    /**
     * Fixed version: renaming a field makes older serialized copies come back with that field
     * null, with no error.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Text, not a number, so compare ids with equals.
     */
    private String id;
    private String address;
    private String address_line_2;
    private String state;
    private String city;
    private String zip;
    private String special_instructions;
    private String company;
    /**
     * False until set, so a new address is not primary.
     */
    private boolean primary;
    private String label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Underscored accessor names follow the field names; serialized copies depend on those field
     * names.
     */
    public String getAddress_line_2() {
        return address_line_2;
    }

    public void setAddress_line_2(String address_line_2) {
        this.address_line_2 = address_line_2;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getSpecial_instructions() {
        return special_instructions;
    }

    public void setSpecial_instructions(String special_instructions) {
        this.special_instructions = special_instructions;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /** The account's primary address, which the address list does not let the user delete. */
    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    /**
     * label has a setter but no getter in this class.
     */
    public void setLabel(String label) {
        this.label = label;
    }
}
