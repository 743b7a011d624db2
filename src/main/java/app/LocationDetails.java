/*
 * Maps one address object from JSON onto private fields, each bound by @JsonKey to its key; some
 * Java names differ from their keys, such as zip for "uzip" and stateCode for "statecode".
 */
package app;

import o.JsonKey;

public class LocationDetails {

    @JsonKey(value = "formatted_address")
    private String formattedAddress;

    @JsonKey(value = "city")
    private String city;

    @JsonKey(value = "street")
    private String street;

    @JsonKey(value = "latitude")
    private double latitude;

    @JsonKey(value = "uzip")
    private String zip;

    @JsonKey(value = "statecode")
    private String stateCode;

    @JsonKey(value = "house")
    private String house;

    @JsonKey(value = "longitude")
    private double longitude;

    @Override
    public String toString() {
        // Prints each field under its JSON key rather than its Java name and quotes every value,
        // the two doubles included, so an unset string shows as 'null'.
        return
                "Location{" +
                        "formatted_address = '" + formattedAddress + '\'' +
                        ",city = '" + city + '\'' +
                        ",street = '" + street + '\'' +
                        ",latitude = '" + latitude + '\'' +
                        ",uzip = '" + zip + '\'' +
                        ",statecode = '" + stateCode + '\'' +
                        ",house = '" + house + '\'' +
                        ",longitude = '" + longitude + '\'' +
                        "}";
    }
}
