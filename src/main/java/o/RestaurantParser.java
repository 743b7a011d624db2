/*
 * Turns a JSON array of provider groups into order options. Each group names an apiProviderType
 * and holds a restaurants array. Every restaurant is parsed into a Store and becomes one
 * OrderOption per enabled Takeout or Catering channel, or a single Takeout option when it lists no
 * channels and venue-source search is on. Options collect in the static results list, which each
 * parse replaces, and addServiceChannelItem appends to whichever list is current.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import app.Store;
import app.StoreParser;
import app.AppContext;

public class RestaurantParser {

    static List<OrderOption> results = new ArrayList<>();

    static OrderOption currentItem = new OrderOption();

    /*
     Function to parse restaurants with service channel
    */
    public static List<OrderOption> parseRestaurants(JSONArray restaurantJsonArray) {
        // The four resource flags are read once per call, so a change takes effect on the next
        // parse.
        boolean isSearchByVenueSource = AppContext.get().getResources().getBoolean(R.bool.searchByVenueSource);
        boolean isSupportChannelsEnabled = AppContext.get().getResources().getBoolean(R.bool.supportChannels);
        boolean isTakeOutChannelEnabled = AppContext.get().getResources().getBoolean(R.bool.takeoutChannel);
        boolean isCateringChannelEnabled = AppContext.get().getResources().getBoolean(R.bool.cateringChannel);
        // A new list is made on every call, so later parses do not add to a list returned earlier.
        results = new ArrayList<>();
        for (int i = 0; i < restaurantJsonArray.length(); i++) {
            JSONObject request = restaurantJsonArray.optJSONObject(i);
            // Entries that are not objects, and groups with a missing or empty restaurants array,
            // add nothing.
            if (request != null) {
                JSONArray restaurantProviderArray = request.optJSONArray("restaurants");
                if (restaurantProviderArray != null && restaurantProviderArray.length() > 0) {
                    for (int j = 0; j < restaurantProviderArray.length(); ++j) {
                        JSONObject restaurantObj = restaurantProviderArray.optJSONObject(j);
                        // The provider type comes from the group and applies to all of its
                        // restaurants.
                        String restaurantAPI = request.optString("apiProviderType");
                        Store restaurant = StoreParser.parseStore(restaurantAPI, restaurantObj);
                        if(restaurant.getServiceChannelList() != null && restaurant.getServiceChannelList().size() > 0) {
                            for (ServiceChannel serviceChannel : restaurant.getServiceChannelList()) {
                                if(isSupportChannelsEnabled) {
                                    // Names match ignoring case, and the option keeps the
                                    // channel's own spelling; for example, "takeout" and
                                    // "Delivery" with both flags on yield one option typed
                                    // "takeout".
                                    if(isSupportChannelsEnabled && isTakeOutChannelEnabled && serviceChannel.getServiceChannelName().equalsIgnoreCase("Takeout")) {
                                        addServiceChannelItem(restaurantAPI, serviceChannel, restaurant);
                                    } else if (isSupportChannelsEnabled && isCateringChannelEnabled && serviceChannel.getServiceChannelName().equalsIgnoreCase("Catering")) {
                                        addServiceChannelItem(restaurantAPI, serviceChannel, restaurant);
                                    }
                                }
                            }
                        } else {
                            // A store with a null or empty channel list falls back to a plain
                            // Takeout option that has no service channel.
                            if (isSearchByVenueSource) {
                                currentItem = new OrderOption();
                                currentItem.setApiProvider(restaurantAPI);
                                currentItem.setOrderServiceType("Takeout");
                                currentItem.setRestaurant(restaurant);
                                results.add(currentItem);
                            }
                        }
                    }
                }
            }
        }
        return results;
    }

    public static void addServiceChannelItem(String apiProvider, ServiceChannel serviceChannel, Store restaurant) {
        currentItem = new OrderOption();
        currentItem.setApiProvider(apiProvider);
        currentItem.setOrderServiceType(serviceChannel.getServiceChannelName());
        currentItem.setRestaurant(restaurant);
        currentItem.setServiceChannel(serviceChannel);
        results.add(currentItem);
    }
}
