package o;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Supplies a value from the stored FirebaseApp and Context each time get is called.
 */
public final class FirebaseAppProvider
   implements ValueProvider {
   private final FirebaseApp app;
   private final Context context;

   private FirebaseAppProvider(FirebaseApp app, Context context) {
      this.app = app;
      this.context = context;
   }

   public static ValueProvider create(FirebaseApp app, Context context) {
      return new FirebaseAppProvider(app, context);
   }

   @Override
   public Object get() {
      // Nothing is cached, so each get call runs this static call again.
      return FirebaseApp.RemoteActionCompatParcelizer(this.app, this.context);
   }
}
