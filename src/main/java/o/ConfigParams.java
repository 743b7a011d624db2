package o;

import android.os.Bundle;

/**
 * Settings handed to AppConfig from outside: three values, whether it is enabled, a timeout, and
 * extras (such as "dataCollectionDefaultEnabled").
 */
public final class ConfigParams {
    String firstValue;
    String secondValue;
    String thirdValue;
    boolean enabled;
    long timeout;
    /**
     * Any key may be absent, so read extras with a default.
     */
    Bundle extras;
}
