/*
 * Android Menu subtype adding no members; implementers supply Menu's whole contract.
 */
package o;

import android.view.Menu;

public interface MenuHolder extends Menu {
}
