package o;

import app.BaseActivity;

/**
 * A group of menu categories, opened from o.ProductAdapter (extras category, baseImageUrl,
 * hierarchy, storeId, activityCount, Store). Nothing in the app reads those extras, so the screen
 * is the plain shell of the app's screens.
 */
public class GroupActivity extends BaseActivity {
}
