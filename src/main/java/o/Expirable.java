/*
 * Single-method contract for anything that reports an expiration Date.
 */
package o;

import java.util.Date;

public interface Expirable {
    Date getExpiration();
}
