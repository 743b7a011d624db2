/*
 * Method annotation kept at runtime so reflection can read its WorkDatabase.TriggerType value.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Trigger {
    WorkDatabase.TriggerType value();
}
