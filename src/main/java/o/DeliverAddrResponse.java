package o;

public class DeliverAddrResponse {

    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "delivery_exp")
    private long deliveryExp;

    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "delivery_exp_display")
    private String deliveryExpDisplay;

    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "total_amount")
    private double totalAmount;

    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "time")
    private int time;

    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "delivery_data")
    private DeliveryData deliveryData;

    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "id")
    private String id;

    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "location")
    private DeliveryLocation location;

    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "delivery_fee")
    private double deliveryFee;

    /**
     * Fee as sent by the server, with no rounding or currency handling here.
     */
    public double getDeliveryFee() {
        return deliveryFee;
    }

    public String getDeliveryExpDisplay() {
        return deliveryExpDisplay;
    }

    public long getDeliveryExp() {
        return deliveryExp;
    }

    /**
     * Prints every field under its JSON key name, including the ones that have no getter, so logs
     * show the full payload.
     */
    @Override
    public String toString() {
        return
                "DeliverAddrResponse{" +
                        "delivery_fee = '" + deliveryFee + '\'' +
                        ",total_amount = '" + totalAmount + '\'' +
                        ",delivery_exp_display = '" + deliveryExpDisplay + '\'' +
                        ",delivery_exp = '" + deliveryExp + '\'' +
                        ",location = '" + location + '\'' +
                        ",time = '" + time + '\'' +
                        ",id = '" + id + '\'' +
                        ",delivery_data = '" + deliveryData + '\'' +
                        "}";
    }
}
