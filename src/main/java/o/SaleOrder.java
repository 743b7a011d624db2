package o;

import java.util.List;

/**
 * Only orderNumber is readable here; saleGroups starts as null and has no accessor.
 */
public class SaleOrder {

    /**
     * The annotation value supplies the external key name this field maps to.
     */
    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "orderNumber")
    @nUseX86
    private Integer orderNumber;
    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "saleGroups")
    @nUseX86
    private List<Object> saleGroups = null;

    /**
     * 
     * @return
     *     The orderNumber
     */
    public Integer getOrderNumber() {
        return orderNumber;
    }

}
