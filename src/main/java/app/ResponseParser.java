package app;

import org.json.JSONObject;

/** Reads the order the server answers with (see OrderResponse). */
public class ResponseParser {
    public static OrderResponse parseOrder(JSONObject json) {
        OrderResponse order = new OrderResponse();
        // A missing key gives an empty string, and a number becomes its text, e.g. 12.5 gives
        // "12.5".
        order.setOrderId(json.optString("orderId"));
        order.setSubTotal(json.optString("subTotal"));
        order.setTax(json.optString("tax"));
        order.setTotal(json.optString("total"));
        return order;
    }
}
