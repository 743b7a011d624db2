/*
 * Mutable Serializable holder for one combo entry: a MenuItem, an item id, a size list, an option
 * quantity, credit and upcharge amounts, option groups, two tag ints and two flags. It computes
 * nothing; callers fill and read it through the accessors or, from inside package o, through the
 * package-private fields directly.
 */
package o;

import java.io.Serializable;
import java.util.List;

import app.OptionGroup;

public class ComboItem implements Serializable {
    private int spGroupTag;
    private int spChildTag;
    /**
     * Starts at -1 rather than 0 until setOptionLevelDefaultPos stores a value.
     */
    private int optionLevelDefaultPos = -1;
    /**
     * These package-private fields let code in package o skip the setters; default Java
     * serialization also writes them, so any non-null MenuItem and OptionGroup objects they
     * reference must be serializable too.
     */
    MenuItem comboProduct;
    String itemId;
    List<String> size;
    long optQuantity;
    double optCredit;
    double allOptCredit;
    double upCharge;
    List<OptionGroup> optGroup;
    private boolean isSpecialIns = false;
    private boolean isItemSelected;

    public int getSpGroupTag() {
        return spGroupTag;
    }

    public void setSpGroupTag(int spGroupTag) {
        this.spGroupTag = spGroupTag;
    }

    public int getSpChildTag() {
        return spChildTag;
    }

    public void setSpChildTag(int spChildTag) {
        this.spChildTag = spChildTag;
    }

    public boolean isSpecialIns() {
        return isSpecialIns;
    }

    public void setSpecialIns(boolean specialIns) {
        isSpecialIns = specialIns;
    }

    public boolean isItemSelected() {
        return isItemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        isItemSelected = itemSelected;
    }

    public int getOptionLevelDefaultPos() {
        return optionLevelDefaultPos;
    }

    public void setOptionLevelDefaultPos(int optionLevelDefaultPos) {
        this.optionLevelDefaultPos = optionLevelDefaultPos;
    }

    public MenuItem getComboProduct() {
        return comboProduct;
    }

    public void setComboProduct(MenuItem comboProduct) {
        this.comboProduct = comboProduct;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * item; getOptGroup behaves the same way.
     */
    public List<String> getSize() {
        return this.size;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    public long getOptQuantity() {
        return this.optQuantity;
    }

    public void setOptQuantity(long optQuantity) {
        this.optQuantity = optQuantity;
    }

    public double getOptCredit() {
        return this.optCredit;
    }

    public void setOptCredit(double optCredit) {
        this.optCredit = optCredit;
    }

    public double getAllOptCredit() {
        return this.allOptCredit;
    }

    public void setAllOptCredit(double allOptCredit) {
        this.allOptCredit = allOptCredit;
    }

    public double getUpCharge() {
        return this.upCharge;
    }

    public void setUpCharge(double upCharge) {
        this.upCharge = upCharge;
    }

    public List<OptionGroup> getOptGroup() {
        return this.optGroup;
    }

    public void setOptGroup(List<OptionGroup> optGroup) {
        this.optGroup = optGroup;
    }
}
