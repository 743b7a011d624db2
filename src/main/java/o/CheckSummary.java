/*
 * Serializable bean holding a check's totals as strings plus a list of itemized totals, set and
 * read through plain accessors with no validation or conversion.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class CheckSummary implements Serializable {
   /**
    * A fixed serialVersionUID keeps earlier serialized summaries readable while the field layout
    * stays compatible; changing it breaks deserializing older data.
    */
   private static final long serialVersionUID = -6078654390803072844L;
   /**
    * Totals are stored as given, so formatting and parsing of amounts are left to callers; null
    * means not set.
    */
   private String checkTotal;
   private String discountTotal;
   private List<ItemizedTotal> itemizedTotals;
   private String serviceChargeTotal;
   private String subTotal;
   private String taxTotal;
   private String tenderTotal;
   private String tipTotal;

   public void setCheckTotal(String checkTotal) {
      this.checkTotal = checkTotal;
   }

   public void setDiscountTotal(String discountTotal) {
      this.discountTotal = discountTotal;
   }

   public void setServiceChargeTotal(String serviceChargeTotal) {
      this.serviceChargeTotal = serviceChargeTotal;
   }

   public void setSubTotal(String subTotal) {
      this.subTotal = subTotal;
   }

   public void setTaxTotal(String taxTotal) {
      this.taxTotal = taxTotal;
   }

   public void setTenderTotal(String tenderTotal) {
      this.tenderTotal = tenderTotal;
   }

   public void setTipTotal(String tipTotal) {
      this.tipTotal = tipTotal;
   }

   /**
    * The list is stored by reference, not copied, so later changes by the caller show through
    * getItemizedTotals.
    */
   public void setItemizedTotals(List<ItemizedTotal> itemizedTotals) {
      this.itemizedTotals = itemizedTotals;
   }

   public String getCheckTotal() {
      return this.checkTotal;
   }

   public String getDiscountTotal() {
      return this.discountTotal;
   }

   public String getServiceChargeTotal() {
      return this.serviceChargeTotal;
   }

   public String getSubTotal() {
      return this.subTotal;
   }

   public String getTaxTotal() {
      return this.taxTotal;
   }

   public String getTenderTotal() {
      return this.tenderTotal;
   }

   public String getTipTotal() {
      return this.tipTotal;
   }

   public List<ItemizedTotal> getItemizedTotals() {
      return this.itemizedTotals;
   }
}
