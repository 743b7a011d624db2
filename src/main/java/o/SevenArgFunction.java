/*
 * Generic marker for a function with seven parameter types and result R, declaring no methods.
 */
package o;

public abstract interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> {}
