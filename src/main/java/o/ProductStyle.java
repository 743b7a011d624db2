package o;

import java.io.Serializable;

/**
 * A style of a product (as listed in ProductInfo's styles).
 */
public class ProductStyle implements Serializable {
}
