/*
 * A generic interface with five parameter types and a result type that declares no methods.
 */
package o;

public interface FiveArgFunction<P1, P2, P3, P4, P5, R> {
}
