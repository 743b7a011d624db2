/*
 * Holds one order as a plain serializable record: each field of the first group has a getter and a
 * setter, while the second group is set from outside and read back here only through
 * getCouponDiscount and getOrderType. No method validates, parses or computes anything; values are
 * stored exactly as passed, apart from the int and long overloads near the end, which turn numbers
 * into decimal strings, and the setTip overloads, which send a tip to one of three different
 * fields depending on the argument type.
 */
package o;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import app.CustomField;
import app.PaymentCard;
import app.Reward;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a member changes it and makes orders serialized before the change fail to
 * deserialize. Every field type, including the concrete list and map instances stored here, must
 * itself be serializable for writing an Order to succeed.
 */
public class Order implements Serializable {

	/**
	 * Fields without a modifier are package-private, so other classes in package o can assign them
	 * directly and bypass the setters.
	 */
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
	 * Money values such as salesTax, discount, total and subTotal are kept as strings; total is
	 * never derived from subTotal plus salesTax here, so a total of "12.50" stays whatever text
	 * was set, even if the parts disagree.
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
	String billingAccountIds;
	String vendorExtRef;
	String deliveryZipcode;
	String subTotal;
	/**
	 * ODid, oloId, id and deliveryId are four independent identifiers; setting one never changes
	 * another.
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
	 * Until a setter runs, each list field is null rather than empty, so a fresh Order returns
	 * null from getProducts, getCoupons and the other list getters; readers must check for null
	 * before iterating.
	 */
	List<OrderItem> products;
	List<ComboDetail> comboDetail;
	List<CustomField> customFields;
	List<Reward> appliedRewards;
	List<Discount> discounts;
	List<Coupon> coupons;
	boolean hasOloPass;
	boolean isEditable;
	boolean isFeedbackGiven;
	/**
	 * A boxed Double, so an unset fee reads back as null; unboxing it into a double without a
	 * check throws NullPointerException. It is separate from the primitive delivery_fee in the
	 * second group.
	 */
	private Double deliveryFee;
	private List<FormField> fieldODS;
	private List<Tax> fees;
	/**
	 * taxes and fees share the element type Tax but are independent lists, and totalFees is a
	 * separate string that is not summed from fees.
	 */
	List<Tax> taxes;
	private String totalFees;
	boolean isFavoriteOrder;
	/**
	 * tip holds a whole-number tip and OdTip a fractional one; setTip(int) writes tip,
	 * setTip(double) writes OdTip and setTip(String) writes tipText, so the argument's static type
	 * decides which field changes.
	 */
	int tip;
	double OdTip;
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
	/**
	 * List getters return the stored reference itself, so a caller that adds to or clears the
	 * returned list changes this order's contents.
	 */
	public List<ComboDetail> getComboDetail() {
		return comboDetail;
	}
	public void setComboDetail(List<ComboDetail> comboDetail) {
		this.comboDetail = comboDetail;
	}
	/**
	 * Reads only the int field; after setTip(2.5) this still returns the earlier whole-number tip,
	 * or 0 on a new order.
	 */
	public int getTip() {
		return tip;
	}
	public void setTip(int tip) {
		this.tip = tip;
	}
	/**
	 * Reflects both setOdTip and setTip(double), since both write OdTip; setTip(5L) also lands
	 * here as 5.0, because a long widens to double but cannot narrow to int.
	 */
	public double getOdTip() {
		return OdTip;
	}
	public void setOdTip(double odTip) {
		this.OdTip = odTip;
	}
	/**
	 * The same field is written by the String setter below and by setAsap_lead_time(int), so the
	 * last call wins; setAsap_lead_time(20) makes this return "20".
	 */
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
	/**
	 * Also set by the long overload, which stores the number's decimal text.
	 */
	public String getCustomerHandOffCharge() {
		return customerHandOffCharge;
	}
	public void setCustomerHandOffCharge(String customerHandOffCharge) {
		this.customerHandOffCharge = customerHandOffCharge;
	}
	public List<CustomField> getCustomFields() {
		return customFields;
	}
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
	public void setCustomFields(List<CustomField> customFields) {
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
	/**
	 * Returns only the discount string; the discounts list, couponDiscount and the int
	 * totalDiscount are separate fields and are not combined here.
	 */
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
	/**
	 * Holds either the text passed to setOloId(String) or the decimal form of a long from
	 * setOloId(long), such as "90817" for 90817L.
	 */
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
	/**
	 * Written by setVendorId(String) as given or by setVendorId(long) as decimal text; an int
	 * argument such as setVendorId(42) widens to long and stores "42".
	 */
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
	/**
	 * Not touched by setDelivery_fee, which writes a different primitive field.
	 */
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
	/**
	 * The list and getTotalFees are kept separately; changing one leaves the other as it was.
	 */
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
	

	/*
	 * The other order layouts OrderParser reads (open-dining and ordering-platform keys).
	 */
	private List<String> acceptsPayment;
	/**
	 * The private fields in this group can be reached only through their setters, apart from
	 * couponDiscount and orderType, which also have getters; the values still travel with the
	 * object when it is serialized.
	 */
	private String addressLine2;
	private String addressState;
	private int adminId;
	private boolean allowsTip;
	private String asapSubmitDatetimeIso;
	private GiftCardDetails autoGCEnabled;
	private int autofireTime;
	private int billingId;
	private PaymentCard card;
	private String contactName;
	private String contactNumber;
	private String couponDiscount;
	private String createdDateTime;
	private int creation_timestamp;
	private String currency;
	private int customerId;
	private String customer_name;
	private String customer_phone;
	private String deliveryCompany;
	private String deliveryExpDisplay;
	private String deliveryState;
	private String deliveryStreetaddress2;
	/**
	 * A primitive double separate from deliveryFee above; it reads 0.0 when unset, so an unset
	 * value cannot be told apart from a zero fee.
	 */
	private double delivery_fee;
	private String discountCode;
	private int discountRate;
	private int discountType;
	private int donation;
	private int due_timestamp;
	private String earliestReadyTime;
	private String emailAddress;
	private String eta;
	private String eventDateTimeEnd;
	private String fee;
	private String gcNumber;
	private boolean isGuestOrder;
	private boolean isUpSellEnabled;
	/**
	 * Latitude and longitude default to 0.0, which is also a valid coordinate, so an unset
	 * position looks like a real one.
	 */
	private double latitude;
	private String leadTimeEstimateMinutes;
	private double longitude;
	private String name;
	private String note;
	private String numberOfGuests;
	private boolean orderDeleted;
	private boolean orderLocked;
	private boolean orderPaid;
	private int orderStatus;
	private String orderType;
	private String orderingFor;
	private int paid;
	private int paymentType;
	private String poNumber;
	private String posOrderId;
	private boolean refunded;
	private String resturantId;
	private int s;
	private List<GiftCardDetails> savedGiftCardsList;
	private int serviceChannelId;
	private int short_id;
	private boolean submitNow;
	private String submitTime;
	/**
	 * Timestamps here are ints, so any value above 2147483647 must be narrowed by the caller
	 * before it can be passed in.
	 */
	private int submitTimeStamp;
	private String submit_url;
	private int suggestedTipPercentage;
	private String time;
	private String timeWanted;
	private List<String> tipAcceptsPayment;
	/**
	 * An int, separate from the string discount and couponDiscount of the first group.
	 */
	private int totalDiscount;
	private String u;
	private String value;
	private boolean vendorOnLine;
	private boolean wasUpSold;
	private String app_id;
	private String tipText;
	private Map<String, String> tipsApplied;
	private Map<String, String> tipsPaymentAppliedDetail;

	/**
	 * Setters store the caller's list or map reference, so later changes the caller makes to that
	 * collection show up in this order.
	 */
	public void setAcceptsPayment(List<String> acceptsPayment) {
		this.acceptsPayment = acceptsPayment;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public void setAddressState(String addressState) {
		this.addressState = addressState;
	}

	public void setAdminId(int adminId) {
		this.adminId = adminId;
	}

	public void setAllowsTip(boolean allowsTip) {
		this.allowsTip = allowsTip;
	}

	public void setAsapSubmitDatetimeIso(String asapSubmitDatetimeIso) {
		this.asapSubmitDatetimeIso = asapSubmitDatetimeIso;
	}

	public void setAutoGCEnabled(GiftCardDetails autoGCEnabled) {
		this.autoGCEnabled = autoGCEnabled;
	}

	public void setAutofireTime(int autofireTime) {
		this.autofireTime = autofireTime;
	}

	public void setBillingId(int billingId) {
		this.billingId = billingId;
	}

	public void setCard(PaymentCard card) {
		this.card = card;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public void setCouponDiscount(String couponDiscount) {
		this.couponDiscount = couponDiscount;
	}
	/** The coupon's discount on this basket, a decimal string. */
	public String getCouponDiscount() {
		return couponDiscount;
	}

	public void setCreatedDateTime(String createdDateTime) {
		this.createdDateTime = createdDateTime;
	}

	public void setCreation_timestamp(int creation_timestamp) {
		this.creation_timestamp = creation_timestamp;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public void setCustomer_name(String customer_name) {
		this.customer_name = customer_name;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}

	public void setDeliveryCompany(String deliveryCompany) {
		this.deliveryCompany = deliveryCompany;
	}

	public void setDeliveryExpDisplay(String deliveryExpDisplay) {
		this.deliveryExpDisplay = deliveryExpDisplay;
	}

	public void setDeliveryState(String deliveryState) {
		this.deliveryState = deliveryState;
	}

	public void setDeliveryStreetaddress2(String deliveryStreetaddress2) {
		this.deliveryStreetaddress2 = deliveryStreetaddress2;
	}

	public void setDelivery_fee(double delivery_fee) {
		this.delivery_fee = delivery_fee;
	}

	public void setDiscountCode(String discountCode) {
		this.discountCode = discountCode;
	}

	public void setDiscountRate(int discountRate) {
		this.discountRate = discountRate;
	}

	public void setDiscountType(int discountType) {
		this.discountType = discountType;
	}

	public void setDonation(int donation) {
		this.donation = donation;
	}

	public void setDue_timestamp(int due_timestamp) {
		this.due_timestamp = due_timestamp;
	}

	public void setEarliestReadyTime(String earliestReadyTime) {
		this.earliestReadyTime = earliestReadyTime;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public void setEta(String eta) {
		this.eta = eta;
	}

	public void setEventDateTimeEnd(String eventDateTimeEnd) {
		this.eventDateTimeEnd = eventDateTimeEnd;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	/**
	 * The setter spells GC in capitals while the field is gcNumber; tools that map setter names to
	 * fields must account for the difference.
	 */
	public void setGCNumber(String gcNumber) {
		this.gcNumber = gcNumber;
	}

	public void setIsGuestOrder(boolean isGuestOrder) {
		this.isGuestOrder = isGuestOrder;
	}

	public void setIsUpSellEnabled(boolean isUpSellEnabled) {
		this.isUpSellEnabled = isUpSellEnabled;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLeadTimeEstimateMinutes(String leadTimeEstimateMinutes) {
		this.leadTimeEstimateMinutes = leadTimeEstimateMinutes;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setNumberOfGuests(String numberOfGuests) {
		this.numberOfGuests = numberOfGuests;
	}

	public void setOrderDeleted(boolean orderDeleted) {
		this.orderDeleted = orderDeleted;
	}

	public void setOrderLocked(boolean orderLocked) {
		this.orderLocked = orderLocked;
	}

	public void setOrderPaid(boolean orderPaid) {
		this.orderPaid = orderPaid;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	/** How the basket is fulfilled (its order type, e.g. curbside or takeout). */
	public String getOrderType() {
		return orderType;
	}

	public void setOrderingFor(String orderingFor) {
		this.orderingFor = orderingFor;
	}

	public void setPaid(int paid) {
		this.paid = paid;
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public void setPosOrderId(String posOrderId) {
		this.posOrderId = posOrderId;
	}

	public void setRefunded(boolean refunded) {
		this.refunded = refunded;
	}

	public void setResturantId(String resturantId) {
		this.resturantId = resturantId;
	}

	public void setS(int s) {
		this.s = s;
	}

	public void setSavedGiftCardsList(List<GiftCardDetails> savedGiftCardsList) {
		this.savedGiftCardsList = savedGiftCardsList;
	}

	public void setServiceChannelId(int serviceChannelId) {
		this.serviceChannelId = serviceChannelId;
	}

	public void setShort_id(int short_id) {
		this.short_id = short_id;
	}

	public void setSubmitNow(boolean submitNow) {
		this.submitNow = submitNow;
	}

	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
	}

	public void setSubmitTimeStamp(int submitTimeStamp) {
		this.submitTimeStamp = submitTimeStamp;
	}

	public void setSubmit_url(String submit_url) {
		this.submit_url = submit_url;
	}

	public void setSuggestedTipPercentage(int suggestedTipPercentage) {
		this.suggestedTipPercentage = suggestedTipPercentage;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTimeWanted(String timeWanted) {
		this.timeWanted = timeWanted;
	}

	public void setTipAcceptsPayment(List<String> tipAcceptsPayment) {
		this.tipAcceptsPayment = tipAcceptsPayment;
	}

	public void setTotalDiscount(int totalDiscount) {
		this.totalDiscount = totalDiscount;
	}

	public void setU(String u) {
		this.u = u;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setVendorOnLine(boolean vendorOnLine) {
		this.vendorOnLine = vendorOnLine;
	}

	public void setWasUpSold(boolean wasUpSold) {
		this.wasUpSold = wasUpSold;
	}

	/**
	 * Stores the text as given; the int overload below writes the same field, so whichever runs
	 * last decides the value.
	 */
	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}

	/**
	 * Converts with String.valueOf, so 7 becomes "7" and -1 becomes "-1"; a char argument would
	 * also widen to int and arrive here as its numeric code.
	 */
	public void setApp_id(int app_id) {
		this.app_id = String.valueOf(app_id);
	}

	/**
	 * Overwrites the same field as the String setter; 15 is stored as "15", after which
	 * getAsap_lead_time returns that text.
	 */
	public void setAsap_lead_time(int asap_lead_time) {
		this.asap_lead_time = String.valueOf(asap_lead_time);
	}

	/**
	 * A String argument goes to the String overload, while int or long numbers widen into this
	 * one; setCustomerHandOffCharge(250) stores "250".
	 */
	public void setCustomerHandOffCharge(long customerHandOffCharge) {
		this.customerHandOffCharge = String.valueOf(customerHandOffCharge);
	}

	/**
	 * Same conversion as the other long overloads; -3L is stored as "-3".
	 */
	public void setOloId(long oloId) {
		this.oloId = String.valueOf(oloId);
	}

	/**
	 * Any integral argument except a String reaches this overload and is stored as decimal text.
	 */
	public void setVendorId(long vendorId) {
		this.vendorId = String.valueOf(vendorId);
	}

	/**
	 * The open-dining layout's tip, a double like OdTip.
	 */
	public void setTip(double tip) {
		// Leaves the int tip untouched; setTip(4.75) makes getOdTip return 4.75 while getTip still
		// returns its old value.
		this.OdTip = tip;
	}

	/**
	 * The tip as the order's text gives it (the gratuity of the other layouts).
	 */
	public void setTip(String tip) {
		// Kept as given and independent of tip and OdTip; setTip("3.00") changes neither getTip
		// nor getOdTip.
		this.tipText = tip;
	}

	/**
	 * The map reference is stored directly, so the caller and this order share one map.
	 */
	public void setTipsApplied(Map<String, String> tipsApplied) {
		this.tipsApplied = tipsApplied;
	}

	public void setTipsPaymentAppliedDetail(Map<String, String> tipsPaymentAppliedDetail) {
		this.tipsPaymentAppliedDetail = tipsPaymentAppliedDetail;
	}
}
