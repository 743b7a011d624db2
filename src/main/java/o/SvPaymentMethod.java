/*
 * Payment method set to "SV" by its constructor, serializable with a fixed version id.
 */
package o;

import java.io.Serializable;

public class SvPaymentMethod extends PaymentMethod implements Serializable{

	private static final long	serialVersionUID	= -7671565817983133369L;

	public SvPaymentMethod() {
        this.paymentMethodType = "SV";
	}
}
