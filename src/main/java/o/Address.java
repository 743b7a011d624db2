/*
 * Holds a postal address plus a phone number as eight string fields, filled through setters that
 * have no matching getters. The fields are read only when toString hands the whole object to
 * JsonMapper. Each field carries an @JsonKey name equal to its own field name.
 */
package o;

public class Address {

    @Exposed
    @JsonKey(name = "street")
    private String street;
    @Exposed
    @JsonKey(name = "city")
    private String city;
    @Exposed
    @JsonKey(name = "stateProvince")
    private String stateProvince;
    @Exposed
    @JsonKey(name = "postalCode")
    private String postalCode;
    @Exposed
    @JsonKey(name = "country")
    private String country;
    @Exposed
    @JsonKey(name = "address1")
    private String address1;
    @Exposed
    @JsonKey(name = "address2")
    private String address2;
    @Exposed
    @JsonKey(name = "phone")
    private String phone;

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // Builds a new JsonMapper on every call, so the result reflects the field values at the
        // moment toString runs.
        return new JsonMapper().toJson(this);
    }
}
