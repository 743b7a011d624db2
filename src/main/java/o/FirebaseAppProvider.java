/*
 * Supplies a ValueProvider whose get builds a Firebase DataCollectionConfigStorage from a stored
 * FirebaseApp and Android Context. The constructor is private, so the static create factory is the
 * only way to build one. Each get passes the context, the app's persistence key and the app's
 * Publisher component into a new storage object.
 */
package o;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class FirebaseAppProvider
   implements ValueProvider {
   private final FirebaseApp app;
   private final Context context;

   private FirebaseAppProvider(FirebaseApp app, Context context) {
      this.app = app;
      this.context = context;
   }

   /**
    * Declared to return ValueProvider, so callers see only get and never the stored app or
    * context.
    */
   public static ValueProvider create(FirebaseApp app, Context context) {
      return new FirebaseAppProvider(app, context);
   }

   @Override
   public Object get() {
      // Nothing is cached, so each get call builds the app's data-collection settings again.
      return new DataCollectionConfigStorage(this.context, this.app.getPersistenceKey(), this.app.get(Publisher.class));
   }
}
