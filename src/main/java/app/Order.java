/*
 * Holds one order's data as a mutable Serializable bean: identifiers, status and timing values,
 * customer and delivery address text, money amounts, and lists of items, coupons, applied rewards,
 * taxes, fees and form fields. Every method is a plain getter or setter with no validation,
 * conversion or derived value, so whatever a caller stores comes back unchanged. Several fields
 * are package-private, so code in the same package can also read or write them without the
 * accessors. Amounts use mixed types: subtotal, sales tax, total, discount and total fees are
 * strings, tip and delivery fee are doubles, the hand-off charge is a long and the donation is an
 * int.
 */
package app;

import java.io.Serializable;
import java.util.List;

import o.Coupon;
import o.FormField;
import o.OrderItem;
import o.Tax;

/**
 * Java serialization of an Order writes every non-transient field, so each Coupon, Tax, OrderItem,
 * FormField and RewardItem in the lists, and the PaymentCard, must itself be Serializable or
 * writing fails with NotSerializableException. No serialVersionUID is declared, so the JVM
 * computes one from the class shape, and adding or renaming a field makes previously serialized
 * Orders unreadable.
 */
public class Order implements Serializable {
    /**
     * Delivery address fields are package-private rather than private, so same-package code can
     * change them directly and bypass the setters below.
     */
    String deliveryStreetaddress;
    String deliveryStreetaddress2;

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    /**
     * Declared after its accessors, which is legal in Java; it is null until setOrderRef is
     * called.
     */
    private String orderRef;
    String deliveryState;
    String deliveryCity;
    String deliveryZipcode;
    String deliveryBuilding;
    String deliveryPhonenumber;
    String deliveryId;
    String deliveryAddress;
    String deliverySpecialinstructions;
    private String name;
    private String value;
    private String time;
    /**
     * Lists are stored and returned by reference with no copy, so a caller that mutates a list it
     * passed in or got back changes this order's contents. Each list stays null until its setter
     * is called.
     */
    List<Coupon> coupons;
    List<RewardItem> appliedRewards;
    private String orderType;
    List<Tax> taxes;
    private String discount;
    /**
     * Held as a double, so sums can carry binary rounding error (0.1 + 0.2 gives
     * 0.30000000000000004); round before comparing or showing it.
     */
    private double delivery_fee;
    private String order_date;
    private String eta;
    private String u;
    private int short_id;
    private String submit_time;
    private String customer_name;
    private String customer_phone;
    /**
     * The three timestamp fields are 32-bit ints, so they cannot hold a value above 2147483647;
     * the setters take int, so a caller holding a long must narrow it first.
     */
    private int due_timestamp;
    /**
     * The explicit 0 matches the default a double field gets anyway, so removing the initializer
     * changes nothing.
     */
    private double tip = 0;
    private int app_id;
    private boolean submit_now;
    private int asap_lead_time;
    private String currency;
    private int creation_timestamp;
    private int donation;
    private String id;
    private String status;
    /**
     * These amount strings are never parsed here, so their number format is whatever the setter
     * received, and nothing in this class keeps total consistent with subTotal, salesTax, discount
     * or the fee fields.
     */
    private String subTotal;
    private String salesTax;
    private String total;
    private String timePlaced;
    private String readyTime;
    List<OrderItem> products;
    private String vendorNmae;
    private long oloId;
    private long vendorId;
    private long customerHandOffCharge;
    private String deliveryMode;
    private String vendorEtxRef;
    /**
     * The field is named isEditable, but its accessors are isEditable and setEditable, so
     * bean-style tools see a property called editable.
     */
    private boolean isEditable;
    private List<FormField> fieldODS;
    /**
     * Uses the same Tax type as taxes but is a separate list; totalFees is set on its own and is
     * never summed from this list here.
     */
    private List<Tax> fees;
    private String totalFees;
    private String timeMode;
    private String arrivalStatus;
    /**
     * Holds a PaymentCard reference that is serialized along with the order.
     */
    private PaymentCard card;
    private int submit_timestamp;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the stored list itself, or null if no list was set; adding or removing coupons
     * through it alters this order.
     */
    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public List<RewardItem> getAppliedRewards() {
        return appliedRewards;
    }

    public void setAppliedRewards(List<RewardItem> appliedRewards) {
        this.appliedRewards = appliedRewards;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public List<Tax> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    /**
     * Returns 0.0 until a fee is set, because primitive double fields default to zero.
     */
    public double getDelivery_fee() {
        return delivery_fee;
    }

    public PaymentCard getCard() {
        return card;
    }

    public void setCard(PaymentCard card) {
        this.card = card;
    }

    public void setDelivery_fee(double delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    /**
     * Returns 0 until set, so a zero here cannot be told apart from an unset value.
     */
    public int getShort_id() {
        return short_id;
    }

    public void setShort_id(int short_id) {
        this.short_id = short_id;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public int getDue_timestamp() {
        return due_timestamp;
    }

    public void setDue_timestamp(int due_timestamp) {
        this.due_timestamp = due_timestamp;
    }

    public double getTip() {
        return tip;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    /**
     * Returns false until set, because boolean fields default to false.
     */
    public boolean isSubmit_now() {
        return submit_now;
    }

    public void setSubmit_now(boolean submit_now) {
        this.submit_now = submit_now;
    }

    public int getAsap_lead_time() {
        return asap_lead_time;
    }

    public void setAsap_lead_time(int asap_lead_time) {
        this.asap_lead_time = asap_lead_time;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns 0 until set; any conversion between this int and the string time fields happens
     * outside this class.
     */
    public int getCreation_timestamp() {
        return creation_timestamp;
    }

    public void setCreation_timestamp(int creation_timestamp) {
        this.creation_timestamp = creation_timestamp;
    }

    public int getSubmit_timestamp() {
        return submit_timestamp;
    }

    public void setSubmit_timestamp(int submit_timestamp) {
        this.submit_timestamp = submit_timestamp;
    }

    public int getDonation() {
        return donation;
    }

    public void setDonation(int donation) {
        this.donation = donation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTimePlaced() {
        return timePlaced;
    }

    public void setTimePlaced(String timePlaced) {
        this.timePlaced = timePlaced;
    }

    public String getReadyTime() {
        return readyTime;
    }

    public void setReadyTime(String readyTime) {
        this.readyTime = readyTime;
    }

    public String getVendorNmae() {
        return vendorNmae;
    }

    public void setVendorNmae(String vendorNmae) {
        this.vendorNmae = vendorNmae;
    }

    public String getVendorEtxRef() {
        return vendorEtxRef;
    }

    public void setVendorEtxRef(String vendorEtxRef) {
        this.vendorEtxRef = vendorEtxRef;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public long getCustomerHandOffCharge() {
        return customerHandOffCharge;
    }

    public void setCustomerHandOffCharge(long customerHandOffCharge) {
        this.customerHandOffCharge = customerHandOffCharge;
    }

    /**
     * Returns the live product list, so changes made through it show in every holder of the same
     * reference.
     */
    public List<OrderItem> getProducts() {
        return products;
    }

    public void setProducts(List<OrderItem> products) {
        this.products = products;
    }

    public long getOloId() {
        return oloId;
    }

    public void setOloId(long oloId) {
        this.oloId = oloId;
    }

    public long getVendorId() {
        return vendorId;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Reads the isEditable field; the paired setter is setEditable and assigns without the this
     * prefix because its parameter name differs from the field.
     */
    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public String getDeliveryState() {
        return deliveryState;
    }

    public void setDeliveryState(String deliveryState) {
        this.deliveryState = deliveryState;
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

    public String getDeliveryStreetaddress2() {
        return deliveryStreetaddress2;
    }

    public void setDeliveryStreetaddress2(String deliveryStreetaddress2) {
        this.deliveryStreetaddress2 = deliveryStreetaddress2;
    }

    public String getDeliveryZipcode() {
        return deliveryZipcode;
    }

    public void setDeliveryZipcode(String deliveryZipcode) {
        this.deliveryZipcode = deliveryZipcode;
    }

    /**
     * Returns the stored form-field list or null; no copy is made.
     */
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

    /**
     * Returns the stored string unchanged; it is not recomputed from getFees.
     */
    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    public String getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(String timeMode) {
        this.timeMode = timeMode;
    }

    /**
     * Like every other field, it returns null until its setter is called.
     */
    public String getArrivalStatus() {
        return arrivalStatus;
    }

    public void setArrivalStatus(String arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }
}
