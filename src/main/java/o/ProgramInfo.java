package o;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike SaleGroup, every list here starts as null, so callers must check for null before they
 * iterate.
 */
public class ProgramInfo implements Serializable
{

	private static final long serialVersionUID = 1020049375960747453L;

	private String programType;
    private String label;
    /**
     * Stays null until setItemConfig is called; an empty list and "never set" are different
     * states.
     */
    private List<ItemConfig> itemConfig = null;
    /**
     * Holds untyped Object entries, so callers must cast each element themselves.
     */
    private List<Object> paymentMethodType = null;
    private List<Object> shippingOptions = null;
    private List<CardTypeEntry> cardtypeEntry = null;

    /**
     *
     * @return
     *     The programType
     */
    public String getProgramType() {
        return programType;
    }

    /**
     *
     * @param programType
     *     The programType
     */
    public void setProgramType(String programType) {
        this.programType = programType;
    }

    /**
     *
     * @return
     *     The label
     */
    public String getLabel() {
        return label;
    }

    /**
     *
     * @param label
     *     The label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     *
     * @return
     *     The itemConfig
     */
    public List<ItemConfig> getItemConfig() {
        // Returns the stored reference, not a copy, so edits by callers change this object.
        return itemConfig;
    }

    /**
     *
     * @param itemConfig
     *     The itemConfig
     */
    public void setItemConfig(List<ItemConfig> itemConfig) {
        this.itemConfig = itemConfig;
    }

    /**
     *
     * @return
     *     The paymentMethodType
     */
    public List<Object> getPaymentMethodType() {
        return paymentMethodType;
    }

    /**
     *
     * @param paymentMethodType
     *     The paymentMethodType
     */
    public void setPaymentMethodType(List<Object> paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    /**
     *
     * @return
     *     The shippingOptions
     */
    public List<Object> getShippingOptions() {
        return shippingOptions;
    }

    /**
     *
     * @param shippingOptions
     *     The shippingOptions
     */
    public void setShippingOptions(List<Object> shippingOptions) {
        this.shippingOptions = shippingOptions;
    }

    /**
     * @return the cardtypeEntry
     */
    public List<CardTypeEntry> getCardtypeEntry() {
        return cardtypeEntry;
    }

    /**
     * @param cardtypeEntry the cardtypeEntry to set
     */
    public void setCardtypeEntry(List<CardTypeEntry> cardtypeEntry) {
        // Stores the given list as is, null included.
        this.cardtypeEntry = cardtypeEntry;
    }
}
