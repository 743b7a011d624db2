package app;

import java.io.Serializable;
import java.util.List;

import o.OrderItem;
import o.CheckHeader;
import o.CheckSummary;

/**
 * An open or closed check of a store.
 */
public class CheckDetails implements Serializable {
    private static final long serialVersionUID = 1L;
    private String checkId;
    private String locationId;
    private String status;
    private double subTotal;
    private double taxAmount;
    private double discountAmount;
    private double tipAmount;
    private double totalAmount;
    private double amountPaid;
    private double balanceDue;
    private CheckSummary totals;
    private CheckHeader headerInfo;
    private List<OrderItem> items;

    public CheckSummary getTotals() {
        return this.totals;
    }

    public CheckHeader getHeaderInfo() {
        return this.headerInfo;
    }

    public List<OrderItem> getItems() {
        return this.items;
    }

    public String getCheckId() {
        return this.checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getLocationId() {
        return this.locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getSubTotal() {
        return this.subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public double getTaxAmount() {
        return this.taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public double getDiscountAmount() {
        return this.discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getTipAmount() {
        return this.tipAmount;
    }

    public void setTipAmount(double tipAmount) {
        this.tipAmount = tipAmount;
    }

    public double getTotalAmount() {
        return this.totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getAmountPaid() {
        return this.amountPaid;
    }

    public void setAmountPaid(double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public double getBalanceDue() {
        return this.balanceDue;
    }

    public void setBalanceDue(double balanceDue) {
        this.balanceDue = balanceDue;
    }
}
