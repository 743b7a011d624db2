package o;

/**
 * The two-argument type o.withFuelTransactionResult extends; no file calls a member of it.
 */
public interface getFuelTransactionResult<T, R> {
}
