/*
 * Collects products, promotions, named impression lists and a single product action, and merges
 * them into another message of the same type. Product and promotion lists are appended,
 * impressions are regrouped by name in the target, and the action replaces the target's only when
 * one is set here. toString passes the non-empty collections plus the action to the inherited read
 * formatter.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductListMessage extends MergeableMessage {
    private final List<Product> products = new ArrayList();
    private final List<Promotion> promotions = new ArrayList();
    private final Map<String, List<Product>> impressions = new HashMap();
    private ProductAction productAction;

    public final ProductAction getProductAction() {
        return this.productAction;
    }

    @Override // o.MergeableMessage
    public final String toString() {
        HashMap hashMap = new HashMap();
        if (!this.products.isEmpty()) {
            hashMap.put("products", this.products);
        }
        if (!this.promotions.isEmpty()) {
            hashMap.put("promotions", this.promotions);
        }
        if (!this.impressions.isEmpty()) {
            hashMap.put("impressions", this.impressions);
        }
        // The action is always put in the map, even when null, unlike the collections above.
        hashMap.put("productAction", this.productAction);
        return read((Object) hashMap);
    }

    public final List<Product> getProducts() {
        return Collections.unmodifiableList(this.products);
    }

    public final Map<String, List<Product>> getImpressions() {
        // Unlike the other getters, this returns the live map, so callers can change it.
        return this.impressions;
    }

    public final List<Promotion> getPromotions() {
        return Collections.unmodifiableList(this.promotions);
    }

    @Override // o.MergeableMessage
    public final void mergeInto(MergeableMessage message) {
        ProductListMessage productListMessage = (ProductListMessage) message;
        productListMessage.products.addAll(this.products);
        productListMessage.promotions.addAll(this.promotions);
        for (Map.Entry<String, List<Product>> entry : this.impressions.entrySet()) {
            String key = entry.getKey();
            for (Product product : entry.getValue()) {
                // Null products are dropped and never reach the target.
                if (!(product == null)) {
                    // A null name is filed under the empty string, so those products join any
                    // existing empty-named list.
                    if (key == null) {
                        key = "";
                    }
                    if (!productListMessage.impressions.containsKey(key)) {
                        productListMessage.impressions.put(key, new ArrayList());
                    }
                    productListMessage.impressions.get(key).add(product);
                }
            }
        }
        // A null action leaves the target's action as it was.
        if (!(this.productAction == null)) {
            productListMessage.productAction = this.productAction;
        }
    }
}
