/*
 * Collects a contact's names, email and phone through setters only, with no getters; toString
 * renders the object through a new JsonMapper on each call, so logging or string concatenation
 * shows that mapper's output.
 */
package app;

import o.JsonKey;
import o.Exposed;
import o.JsonMapper;

public class ContactInfo {
    @Exposed
    @JsonKey(value = "lastName")
    private String lastName;
    @Exposed
    @JsonKey(value = "phone")
    private String phone;
    @Exposed
    @JsonKey(value = "email")
    private String email;
    @Exposed
    @JsonKey(value = "firstName")
    private String firstName;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String toString() {
        return new JsonMapper().toJson(this);
    }
}
