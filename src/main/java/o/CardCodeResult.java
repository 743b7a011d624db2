package o;

import com.google.android.gms.common.api.Result;

/**
 * Generic base tied to a play-services Result subtype; it declares no members of its own.
 */
public abstract class CardCodeResult<R extends Result> {
}
