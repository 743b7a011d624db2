/*
 * Holds a delivery-address response: each field is tagged with a JsonKey whose value matches the
 * snake_case label toString prints for it, and getters exist only for the delivery fee and the two
 * delivery_exp values.
 */
package o;

public class DeliverAddrResponse {

    @JsonKey(value = "delivery_exp")
    private long deliveryExp;

    @JsonKey(value = "delivery_exp_display")
    private String deliveryExpDisplay;

    @JsonKey(value = "total_amount")
    private double totalAmount;

    @JsonKey(value = "time")
    private int time;

    /**
     * deliveryData and location use types from the app package and appear in toString through
     * their own string form.
     */
    @JsonKey(value = "delivery_data")
    private app.RawDelivery deliveryData;

    @JsonKey(value = "id")
    private String id;

    @JsonKey(value = "location")
    private app.LocationDetails location;

    @JsonKey(value = "delivery_fee")
    private double deliveryFee;

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public String getDeliveryExpDisplay() {
        return deliveryExpDisplay;
    }

    public long getDeliveryExp() {
        return deliveryExp;
    }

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
