package o;

import app.BaseActivity;

/**
 * A menu item's details, opened from the expandable menu (extras MenuName, MenuDescription,
 * BackgroundImageUrl, itemprice, maximum_price, Store, catering_item...). Nothing in the app reads
 * those extras, so the screen is the plain shell of the app's screens.
 */
public class MenuItemDetailActivity extends BaseActivity {
}
