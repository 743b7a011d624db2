package o;

import java.io.Serializable;
import java.util.List;

/**
 * The cross-sell settings of the basket, as CategoryParser reads them from the server's JSON: the
 * category lists, whether the price-based choice is on, its minimum price, how often and how many
 * suggestions show, and the request and counts the server sends back.
 */
public class CrossSellConfig implements Serializable {
    /**
     * Each inner list is one category list; the lists are kept as given, with no check of size or
     * content.
     */
    private List<List<String>> categoryList;
    private boolean priceBasedEnabled;
    /**
     * Stored as given, with no check of range or of whether the price-based choice is on.
     */
    private int minimumPrice;
    private int frequencyCount;
    private int maximumLimit;
    private String requestId;
    /**
     * The server's current counts sit beside the configured frequency and limit; nothing here
     * compares them.
     */
    private int frequencyCurrentCount;
    private int currentDisplayCount;

    /**
     * Setters only; the object serializes only if the list given is itself serializable.
     */
    public void setCategoryList(List<List<String>> categoryList) {
        this.categoryList = categoryList;
    }

    public void setPriceBasedEnabled(boolean priceBasedEnabled) {
        this.priceBasedEnabled = priceBasedEnabled;
    }

    public void setMinimumPrice(int minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public void setFrequencyCount(int frequencyCount) {
        this.frequencyCount = frequencyCount;
    }

    public void setMaximumLimit(int maximumLimit) {
        this.maximumLimit = maximumLimit;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setFrequencyCurrentCount(int frequencyCurrentCount) {
        this.frequencyCurrentCount = frequencyCurrentCount;
    }

    public void setCurrentDisplayCount(int currentDisplayCount) {
        this.currentDisplayCount = currentDisplayCount;
    }
}
