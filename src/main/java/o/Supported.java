/*
 * A runtime-retained annotation for types and fields that names a class and whether it is enabled.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Supported {

    boolean enabled() default true;

    // It has no default, so each use must set it.
    Class<?> type();

}
