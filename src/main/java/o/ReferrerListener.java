/*
 * Adds nothing to the install referrer library's InstallReferrerStateListener callbacks.
 */
package o;

import com.android.installreferrer.api.InstallReferrerStateListener;

public interface ReferrerListener extends InstallReferrerStateListener {
}
