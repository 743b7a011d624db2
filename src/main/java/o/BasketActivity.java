package o;

/**
 * The basket screen under the name the dashboard's basket tile and a favourite (once its basket
 * exists) open it by: the basket's lines and totals (CartActivity), for the store given in the
 * extra "store".
 */
public class BasketActivity extends CartActivity {
}
