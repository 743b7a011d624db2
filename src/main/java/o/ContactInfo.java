/*
 * Holds four contact strings, each tagged with a JSON key and the Exposed annotation. They are
 * filled through setters and read out as JSON by toString through a JsonMapper.
 */
package o;

public class ContactInfo {

    @JsonKey(value = "firstName")
    @Exposed
    private String firstName;
    @JsonKey(value = "lastName")
    @Exposed
    private String lastName;
    @JsonKey(value = "email")
    @Exposed
    private String email;
    @JsonKey(value = "phone")
    @Exposed
    private String phone;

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

    @Override
    public String toString() {
        // Each call builds a new mapper and serializes this object with it, so the text depends on
        // how that mapper treats the annotated fields.
        JsonMapper serializer = new JsonMapper();
        String text = serializer.toJson(this);
        return text;
    }

}
