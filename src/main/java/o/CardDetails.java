package o;

import java.io.Serializable;
import java.util.Date;

/**
 * An object that represents the details of a card.
 */
public class CardDetails implements Serializable {
	/**
	 * Changing this value makes previously serialized CardDetails objects fail to deserialize.
	 */
	private static final long serialVersionUID = -8903300188187009297L;
	public String printedCardNum, locationCode, storeName, shortCardNum;
	public Date closingTime;
	/**
	 * Zero means pay by mobile is inactive; any other value means active.
	 */
	public int isPayByMobileActive;
	/**
	 * Set only as a side effect of getIsPayByMobileActive, so it is null until that getter has run
	 * at least once.
	 */
	public Boolean paybymobileActive;

	/**
	 * Overloaded Constructor
	 * 
	 * @param printedCardNum
	 *            The printed number on a card
	 * @param locationCode
	 *            The location code
	 * @param shortCardNum
	 *            The short card number
	 * @param storeName
	 *            The card store name
	 * @param closingTime
	 *            The closing time of the store
	 * @param timeId
	 *            not used
	 * @param isPayByMobileActive
	 *            0 if pay by mobile is inactive, any other value if active
	 */
	public CardDetails(String printedCardNum, String locationCode, String shortCardNum, String storeName,
			Date closingTime, long timeId, int isPayByMobileActive) {

		// The timeId argument is accepted but never stored.
		this.printedCardNum = printedCardNum;
		this.locationCode = locationCode;
		this.shortCardNum = shortCardNum;
		this.storeName = storeName;
		this.closingTime = closingTime;
		this.isPayByMobileActive = isPayByMobileActive;

	}

	/**
	 * Overloaded Constructor
	 */
	public CardDetails() {
	}

	/**
	 * method that sets the printed card number
	 * 
	 * @param printedCardNum
	 */
	public void setPrintedCardNumber(String printedCardNum) {
		this.printedCardNum = printedCardNum;
	}

	/**
	 * method that sets The location code
	 * 
	 * @param locationCode
	 */
	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}

	/**
	 * method that sets The short card number
	 * 
	 * @param shortCardNum
	 */
	public void setShortCardNumber(String shortCardNum) {
		this.shortCardNum = shortCardNum;
	}

	/**
	 * method that sets The store name
	 * 
	 * @param storeName
	 */
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	/**
	 * method that sets The closing time
	 * 
	 * @param closingTime
	 */
	public void setClosingTime(Date closingTime) {
		this.closingTime = closingTime;
	}

	/**
	 * method that sets is PayByMobileActive
	 * 
	 * @param isPayByMobileActive
	 */
	public void setIsPayByMobileActive(int isPayByMobileActive) {
		this.isPayByMobileActive = isPayByMobileActive;
	}

	/**
	 * Method that gets the closing time
	 * 
	 * @return closingTime
	 */
	public Date getClosingTime() {
		return closingTime;
	}

	/**
	 * Method that gets the printed card number
	 * 
	 * @return printedCardNum
	 */
	public String getPrintedCardNumber() {
		return printedCardNum;
	}

	/**
	 * Method that gets the short card number
	 * 
	 * @return shortCardNum
	 */
	public String getShortCardNumber() {
		return shortCardNum;
	}

	/**
	 * Method that gets the store name
	 * 
	 * @return storeName
	 */
	public String getStoreName() {
		return storeName;
	}

	/**
	 * Method that gets the location code
	 * 
	 * @return locationCode
	 */
	public String getLocationCode() {
		return locationCode;
	}

	/**
	 * @return Is the card enable for pay by mobile
	 */
	public Boolean getIsPayByMobileActive() {
		// Recomputes the Boolean from the int on every call and caches it in paybymobileActive, so
		// a later setIsPayByMobileActive is always reflected here.
		if (isPayByMobileActive == 0) {
			paybymobileActive = false;
		} else {
			paybymobileActive = true;
		}
		return paybymobileActive;
	}
}
