package o;

import android.content.Context;
import android.content.res.Resources;

import app.AppContext;

/**
 * The app's single sign-on partners by position. Partner N is configured as the multi-SSO screen's
 * SSO button N is: the strings ssoClientIdN, ssoClientSecretN and multi_sso_browser_url_N; a
 * string that is not defined leaves that value empty.
 */
public class SsoProviders {
    private static SsoProviders instance;

    /**
     * Created on first use; synchronized so concurrent first calls share one instance.
     */
    public static synchronized SsoProviders getInstance() {
        if (instance == null) {
            instance = new SsoProviders();
        }
        return instance;
    }

    public SsoProvider get(int position) {
        // Needs AppContext set already; otherwise use the Context overload.
        return get(AppContext.get(), position);
    }

    /** For a screen that reads its partner before the app's context is recorded (its onCreate). */
    SsoProvider get(Context context, int position) {
        // A new provider is built on every call, read from the current resources.
        return new SsoProvider(string(context, "ssoClientId" + position), string(context, "ssoClientSecret" + position),
                string(context, "multi_sso_browser_url_" + position));
    }

    private static String string(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        // getIdentifier gives 0 for an undefined name; null is returned instead of throwing.
        return id == 0 ? null : resources.getString(id);
    }
}
