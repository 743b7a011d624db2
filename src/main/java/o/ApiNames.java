/*
 * Holds PX_API, the name of this class's package followed by ".pxAPI"; the class cannot be
 * instantiated.
 */
package o;

public class ApiNames {
    private static final String PACKAGE = ApiNames.class.getPackage().getName();
    public static final String PX_API = PACKAGE + ".pxAPI";

    private ApiNames() {
    }
}
