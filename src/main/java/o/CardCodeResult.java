package o;

/**
 * Generic base tied to a BaseResult subtype; it declares no members of its own.
 */
public abstract class CardCodeResult<R extends BaseResult> {
}
