/*
 * Carries a card owner's details, an email and a string metadata map for JSON output, each field
 * marked Exposed with the JsonKey name it is written under; toString hands the whole object to
 * JsonMapper.
 */
package o;

import java.util.Map;

public class CreditCardPayload {
    @Exposed
    @JsonKey(value = "credit_card")
    private PersonInfo creditCard;
    @Exposed
    @JsonKey(value = "email")
    private String email;
    @Exposed
    @JsonKey(value = "metadata")
    private Map<String, String> metadata;

    public PersonInfo getCreditCard() {
        return this.creditCard;
    }

    public void setCreditCard(PersonInfo creditCard) {
        this.creditCard = creditCard;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    /**
     * A new JsonMapper is built on each call, so the text always reflects the current field
     * values.
     */
    public String toString() {
        return new JsonMapper().toJson(this);
    }
}
