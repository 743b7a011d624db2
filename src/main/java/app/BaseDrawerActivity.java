package app;

/**
 * Base of the screens that open on the drawer menu (payment, tip, splash). The drawer shell itself
 * is AppActivity's, which every BaseActivity shares; these screens lock it or open it as they need.
 */
public abstract class BaseDrawerActivity extends BaseActivity {
}
