package o;

import java.io.Serializable;

/** A payment method type a program's filter allows (o.SearchFilter's paymentMethodTypes list); no caller reads its fields. */
public class PaymentMethodType implements Serializable {
    /**
     * Has no fields, so a serialized instance carries only its class.
     */
    private static final long serialVersionUID = 1L;
}
