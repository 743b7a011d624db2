/*
 * A qualifier annotation, itself marked with InjectQualifier and kept at run time, carrying an
 * optional string value.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@InjectQualifier
public @interface StringOption {
	String value() default "";
}
