package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Code challenge methods, each built with its wire value.
 */
public enum PkceMethod {
   S256("S256"),
   PLAIN("plain");

   private PkceMethod(String value) {
   }

   // Default-argument constructor: bit 1 of mask selects "S256".
   private PkceMethod(String value, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "S256" : value);
   }
}
