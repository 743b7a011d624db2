/*
 * Maps one delivery record from JSON onto private fields bound by @JsonKey, with the dropoff
 * address nested as a LocationDetails. The two pickup window fields are typed Object, so they hold
 * whatever value the JSON reader supplies, of any type.
 */
package app;

import o.JsonKey;

public class RawDelivery {

    @JsonKey(value = "pickup_window_end_time")
    private Object pickupWindowEndTime;

    @JsonKey(value = "pickup_window_start_time")
    private Object pickupWindowStartTime;

    @JsonKey(value = "fee")
    private int fee;

    @JsonKey(value = "currency")
    private String currency;

    @JsonKey(value = "delivery_time")
    private String deliveryTime;

    @JsonKey(value = "pickup_time")
    private String pickupTime;

    @JsonKey(value = "id")
    private int id;

    @JsonKey(value = "dropoff_address")
    private LocationDetails dropoffAddress;

    @Override
    public String toString() {
        // The nested address prints through LocationDetails.toString, so its whole Location{...}
        // text appears inside the quotes after dropoff_address.
        return 
            "Raw{" + 
            "pickup_window_end_time = '" + pickupWindowEndTime + '\'' + 
            ",pickup_window_start_time = '" + pickupWindowStartTime + '\'' + 
            ",fee = '" + fee + '\'' + 
            ",currency = '" + currency + '\'' + 
            ",delivery_time = '" + deliveryTime + '\'' + 
            ",pickup_time = '" + pickupTime + '\'' + 
            ",id = '" + id + '\'' + 
            ",dropoff_address = '" + dropoffAddress + '\'' +
            "}";
        }
    }
