/*
 * A runtime-retained field annotation whose two flags, both true by default, say whether the field
 * is written to JSON and whether it is read from JSON.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as exposed for JSON conversion.
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Exposed {

  boolean serialize() default true;

  boolean deserialize() default true;
}
