/*
 * Empty marker interface, annotated @Deprecated, declaring no methods.
 */
package o;

@Deprecated
public interface DeprecatedMarker {}
