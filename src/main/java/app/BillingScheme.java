package app;

import java.util.List;

import o.PaymentAccount;

/** A way to pay a basket ("giftcard", "creditcard"...): its saved accounts and the fields it asks for. */
public class BillingScheme {
    /**
     * id and type are empty strings, not null, when the parsed JSON lacks them.
     */
    private String id;
    private String type;
    /**
     * Stays null when the scheme JSON has no accounts array. fields, by contrast, is always set by
     * the parser, possibly to an empty list.
     */
    private List<PaymentAccount> accountsList;
    private List<BillingField> fields;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<PaymentAccount> getAccountsList() {
        return accountsList;
    }

    public void setAccountsList(List<PaymentAccount> accountsList) {
        this.accountsList = accountsList;
    }

    public List<BillingField> getFields() {
        return fields;
    }

    public void setFields(List<BillingField> fields) {
        this.fields = fields;
    }
}
