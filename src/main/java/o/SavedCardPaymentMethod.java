package o;

import java.io.Serializable;

/**
 * Payment method that refers to a previously stored card by code.
 */
public class SavedCardPaymentMethod extends PaymentMethod implements Serializable{

	private String savedCardCode;
	private String lastFour;
	private static final long serialVersionUID = -7001444410074704347L;	

	public SavedCardPaymentMethod() {
		// Both code and last four stay null until their setters run.
		paymentMethodType = "SAVED_CC";
	}
	
	/**
	 * @return The last four digits of the card you are using
	 */
	public String getLastFour() {
		return lastFour;
	}
	
	/**
	 * @return The saved card code
	 */
	public String getSavedCard() {
		return savedCardCode;
	}
	
	public void setSavedCardCode(String savedCardCode) {
		this.savedCardCode = savedCardCode;
	}
	
	public void setLastFour(String lastFour) {
		this.lastFour = lastFour;
	}
}
