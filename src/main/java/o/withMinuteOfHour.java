package o;

/**
 * Payload of card, email and metadata; the annotations give each field its serialized key.
 */
public class withMinuteOfHour {
    @Exposed
    @JsonKey(value = "credit_card")
    private yearOfEra creditCard;
    @Exposed
    @JsonKey(value = "email")
    private String email;
    @Exposed
    @JsonKey(value = "metadata")
    private withYear metadata;

    public yearOfEra getCreditCard() {
        return this.creditCard;
    }

    public void setCreditCard(yearOfEra creditCard) {
        this.creditCard = creditCard;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMetadata(withYear metadata) {
        this.metadata = metadata;
    }

    public String toString() {
        // toString gives the JSON form, which includes the email and card fields.
        return new JsonMapper().toJson(this);
    }
}
