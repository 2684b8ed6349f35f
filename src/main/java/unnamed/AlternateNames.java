/*
 * Declares a runtime-visible annotation carrying one required name plus optional alternate names.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateNames {
    String[] alternate() default {};

    String value();
}
