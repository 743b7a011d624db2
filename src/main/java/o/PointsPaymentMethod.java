/*
 * Serializable payment method whose constructor sets the inherited type field to "POINTS".
 */
package o;

import java.io.Serializable;

public class PointsPaymentMethod extends PaymentMethod implements Serializable
{
	private static final long serialVersionUID = 8349757620779796320L;

	public PointsPaymentMethod(){
        this.paymentMethodType = "POINTS";
    }
}
