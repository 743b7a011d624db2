package o;

import app.ExternalAccount;
import java.io.Serializable;
import java.util.List;

/**
 * Profile (customer) information
 *
 */
public class CustomerProfile implements Serializable  {

	/**
	 * Changing this makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1233904216028034331L;
	/**
	 * All fields are null until set.
	 */
	private String favoriteStore;
	private String customerNumber;
	// Reward Perks
	private List<Perk> perks;
	// Linked external accounts data
	private List<ExternalAccount> externalAccounts;

	/**
	 * @return The customer's favorite store number
	 */
	public String getFavoriteStore() {
		return favoriteStore;
	}

	/**
	 * @param favoriteStore
	 *            The customer's favorite store number
	 */
	public void setFavoriteStore(String favoriteStore) {
		this.favoriteStore = favoriteStore;
	}

	/**
	 * @return the customerNumber
	 */
	public String getCustomerNumber() {
		return customerNumber;
	}

	/**
	 * @param customerNumber
	 *            the customerNumber to set
	 */
	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}

	/**
	 * @return the customer perks
	 */
	public List<Perk> getPerks() {
		return perks;
	}

	/**
	 * @param perks
	 *            the perks to set
	 */
	public void setPerks(List<Perk> perks) {
		this.perks = perks;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<ExternalAccount> getExternalAccounts()
	{
		return this.externalAccounts;
	}

	public void setExternalAccounts(List<ExternalAccount> externalAccounts)
	{
		this.externalAccounts = externalAccounts;
	}
}
