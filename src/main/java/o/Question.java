/*
 * Holds an id, a name and a value passed through StringChecks.requireNotEmpty, an enabled flag,
 * extra string pairs and a timestamp, which is the only field with a setter.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Question {
   private final long id;
   private final String name;
   private final String value;
   private final boolean enabled;
   private long timestamp;
   private final Map<String, String> extras;

   public Question(long id, String name, String value, boolean enabled, long timestamp, Map<String, String> extras) {
      StringChecks.requireNotEmpty(name);
      StringChecks.requireNotEmpty(value);
      this.id = id;
      this.name = name;
      this.value = value;
      this.enabled = enabled;
      this.timestamp = timestamp;
      // A non-null map is copied so later changes by the caller do not reach this object; null
      // becomes an empty map, so getExtras never returns null.
      if(extras != null) {
         this.extras = new HashMap<>(extras);
      } else {
         this.extras = Collections.emptyMap();
      }

   }

   public final long getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getValue() {
      return this.value;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   public final Map<String, String> getExtras() {
      return this.extras;
   }
}
