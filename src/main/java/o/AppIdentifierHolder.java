/*
 * Bundles a context, two attached items and a string identifier behind abstract accessors; create
 * returns a DefaultAppIdentifierHolder built from those four values.
 */
package o;

import android.content.Context;

public abstract class AppIdentifierHolder {
   public static AppIdentifierHolder create(Context context, AttachedItem primaryItem, AttachedItem secondaryItem, String identifier) {
      return new DefaultAppIdentifierHolder(context, primaryItem, secondaryItem, identifier);
   }

   public abstract Context context();

   public abstract AttachedItem primaryItem();

   public abstract AttachedItem secondaryItem();

   public abstract String identifier();
}
