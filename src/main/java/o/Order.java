package o;

import java.io.Serializable;
import java.util.List;

import app.Reward;

/**
 * Serializable order record; every list and object field must also be Serializable or serializing
 * an instance fails, and changing field names or types breaks reading instances written before.
 */
public class Order implements Serializable {

	String vendorId;
	String timePlaced;
	String asap_lead_time;
	String vendorName;
	String pxStoreCode;
	String readyTime;
	String deliveryCity;
	String deliveryStreetaddress;
	String deliverySpecialinstructions;
	String deliveryBuilding;
	/**
	 * Amounts such as salesTax, discount, total and subTotal are kept as strings, so callers parse
	 * them before any arithmetic and must handle null or non-numeric text.
	 */
	String salesTax;
	String discount;
	String deliveryMode;
	String id;
	String timeMode;
	String oloId;
	String total;
	String deliveryPhonenumber;
	String deliveryAddress;
	String billingAccountId;
	/**
	 * Distinct from billingAccountId above; both are plain strings and neither is derived from the
	 * other here.
	 */
	String billingAccountIds;
	String vendorExtRef;
	String deliveryZipcode;
	String subTotal;
	/**
	 * ODid and OdTip have their own accessors, set separately from id and tip; nothing here keeps
	 * them in step.
	 */
	String ODid;
	String deliveryId;
	String arrivalStatus;
	String customerHandOffCharge;
	String mode;
	String status;
	String orderDate;
	String orderRef;
	String posReferenceResponse;
	/**
	 * Lists are stored and returned by reference with no copy, so a caller changing a returned
	 * list changes this order, and any list may be null if never set.
	 */
	List<OrderItem> products;
	List<ComboDetail> comboDetail;
	List<String> customFields;
	List<Reward> appliedRewards;
	List<Discount> discounts;
	List<Coupon> coupons;
	boolean hasOloPass;
	boolean isEditable;
	boolean isFeedbackGiven;
	/**
	 * Boxed Double, so null stands for no delivery fee set and unboxing it without a check throws.
	 */
	private Double deliveryFee;
	private List<FormField> fieldODS;
	private List<Tax> fees;
	List<Tax> taxes;
	private String totalFees;
	boolean isFavoriteOrder;
	/**
	 * Whole-number tip, unlike OdTip which is a double; the two are independent values.
	 */
	int tip;
	double OdTip;
	/**
	 * Accessors follow the field-name convention, so a boolean named isX gets isX() and setX();
	 * renaming a field or accessor can change how a name-based mapper binds it.
	 */
	public boolean isFavoriteOrder() {
		return isFavoriteOrder;
	}
	public void setFavoriteOrder(boolean isFavoriteOrder) {
		this.isFavoriteOrder = isFavoriteOrder;
	}
	public String getPxStoreCode() {
		return pxStoreCode;
	}
	public void setPxStoreCode(String pxStoreCode) {
		this.pxStoreCode = pxStoreCode;
	}
	public List<ComboDetail> getComboDetail() {
		return comboDetail;
	}
	public void setComboDetail(List<ComboDetail> comboDetail) {
		this.comboDetail = comboDetail;
	}
	public int getTip() {
		return tip;
	}
	public void setTip(int tip) {
		this.tip = tip;
	}
	public double getOdTip() {
		return OdTip;
	}
	public void setOdTip(double odTip) {
		this.OdTip = odTip;
	}
	public String getAsap_lead_time() {
		return asap_lead_time;
	}
	public void setAsap_lead_time(String asap_lead_time) {
		this.asap_lead_time = asap_lead_time;
	}
	public String getOrderDate() {
		return orderDate;
	}
	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}
	public String getODid() {
		return ODid;
	}
	public void setODid(String odId) {
		this.ODid = odId;
	}
	public String getArrivalStatus() {
		return arrivalStatus;
	}
	public void setArrivalStatus(String arrivalStatus) {
		this.arrivalStatus = arrivalStatus;
	}
	public String getBillingAccountId() {
		return billingAccountId;
	}
	public void setBillingAccountId(String billingAccountId) {
		this.billingAccountId = billingAccountId;
	}
	public String getBillingAccountIds() {
		return billingAccountIds;
	}
	public void setBillingAccountIds(String billingAccountIds) {
		this.billingAccountIds = billingAccountIds;
	}
	public String getCustomerHandOffCharge() {
		return customerHandOffCharge;
	}
	public void setCustomerHandOffCharge(String customerHandOffCharge) {
		this.customerHandOffCharge = customerHandOffCharge;
	}
	public List<String> getCustomFields() {
		return customFields;
	}
	/**
	 * Accessors below only store and return the field; no validation or defaulting happens.
	 */
	public List<Reward> getAppliedRewards() {
		return appliedRewards;
	}
	public void setAppliedRewards(List<Reward> appliedRewards) {
		this.appliedRewards = appliedRewards;
	}
	public List<Coupon> getCoupons() {
		return coupons;
	}
	public void setCoupons(List<Coupon> coupons) {
		this.coupons = coupons;
	}
	public void setCustomFields(List<String> customFields) {
		this.customFields = customFields;
	}
	public String getDeliveryAddress() {
		return deliveryAddress;
	}
	public void setDeliveryAddress(String deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}
	public String getDeliveryBuilding() {
		return deliveryBuilding;
	}
	public void setDeliveryBuilding(String deliveryBuilding) {
		this.deliveryBuilding = deliveryBuilding;
	}
	public String getDeliveryCity() {
		return deliveryCity;
	}
	public void setDeliveryCity(String deliveryCity) {
		this.deliveryCity = deliveryCity;
	}
	public String getDeliveryId() {
		return deliveryId;
	}
	public void setDeliveryId(String deliveryId) {
		this.deliveryId = deliveryId;
	}
	public String getDeliveryPhonenumber() {
		return deliveryPhonenumber;
	}
	public void setDeliveryPhonenumber(String deliveryPhonenumber) {
		this.deliveryPhonenumber = deliveryPhonenumber;
	}
	public String getDeliverySpecialinstructions() {
		return deliverySpecialinstructions;
	}
	public void setDeliverySpecialinstructions(String deliverySpecialinstructions) {
		this.deliverySpecialinstructions = deliverySpecialinstructions;
	}
	public String getDeliveryStreetaddress() {
		return deliveryStreetaddress;
	}
	public void setDeliveryStreetaddress(String deliveryStreetaddress) {
		this.deliveryStreetaddress = deliveryStreetaddress;
	}
	public String getDeliveryZipcode() {
		return deliveryZipcode;
	}
	public void setDeliveryZipcode(String deliveryZipcode) {
		this.deliveryZipcode = deliveryZipcode;
	}
	public String getDeliveryMode() {
		return deliveryMode;
	}
	public void setDeliveryMode(String deliveryMode) {
		this.deliveryMode = deliveryMode;
	}
	public String getDiscount() {
		return discount;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public List<Discount> getDiscounts() {
		return discounts;
	}
	public void setDiscounts(List<Discount> discounts) {
		this.discounts = discounts;
	}
	public boolean isHasOloPass() {
		return hasOloPass;
	}
	public void setHasOloPass(boolean hasOloPass) {
		this.hasOloPass = hasOloPass;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public boolean isEditable() {
		return isEditable;
	}
	public void setEditable(boolean isEditable) {
		this.isEditable = isEditable;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getOloId() {
		return oloId;
	}
	public void setOloId(String oloId) {
		this.oloId = oloId;
	}
	public String getOrderRef() {
		return orderRef;
	}
	public void setOrderRef(String orderRef) {
		this.orderRef = orderRef;
	}
	public String getPosReferenceResponse() {
		return posReferenceResponse;
	}
	public void setPosReferenceResponse(String posReferenceResponse) {
		this.posReferenceResponse = posReferenceResponse;
	}
	public List<OrderItem> getProducts() {
		return products;
	}
	public void setProducts(List<OrderItem> products) {
		this.products = products;
	}
	public String getReadyTime() {
		return readyTime;
	}
	public void setReadyTime(String readyTime) {
		this.readyTime = readyTime;
	}
	public String getSalesTax() {
		return salesTax;
	}
	public void setSalesTax(String salesTax) {
		this.salesTax = salesTax;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getSubTotal() {
		return subTotal;
	}
	public void setSubTotal(String subTotal) {
		this.subTotal = subTotal;
	}
	public List<Tax> getTaxes() {
		return taxes;
	}
	public void setTaxes(List<Tax> taxes) {
		this.taxes = taxes;
	}
	public String getTimeMode() {
		return timeMode;
	}
	public void setTimeMode(String timeMode) {
		this.timeMode = timeMode;
	}
	public String getTimePlaced() {
		return timePlaced;
	}
	public void setTimePlaced(String timePlaced) {
		this.timePlaced = timePlaced;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public String getVendorExtRef() {
		return vendorExtRef;
	}
	public void setVendorExtRef(String vendorExtRef) {
		this.vendorExtRef = vendorExtRef;
	}
	public String getVendorId() {
		return vendorId;
	}
	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}
	public String getVendorName() {
		return vendorName;
	}
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}
	public boolean isFeedbackGiven() {
		return isFeedbackGiven;
	}
	public void setFeedbackGiven(boolean isFeedbackGiven) {
		this.isFeedbackGiven = isFeedbackGiven;
	}
	public Double getDeliveryFee() {
		return deliveryFee;
	}
	public void setDeliveryFee(Double deliveryFee) {
		this.deliveryFee = deliveryFee;
	}
	public List<FormField> getFieldODS() {
		return fieldODS;
	}
	public void setFieldODS(List<FormField> fieldODS) {
		this.fieldODS = fieldODS;
	}
	public List<Tax> getFees() {
		return fees;
	}
	public void setFees(List<Tax> fees) {
		this.fees = fees;
	}
	public String getTotalFees() {
		return totalFees;
	}
	public void setTotalFees(String totalFees) {
		this.totalFees = totalFees;
	}
	
}
