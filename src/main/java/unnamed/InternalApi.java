package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifier of the background executor a component container hands out. */
@Retention(RetentionPolicy.RUNTIME)
public @interface InternalApi {
}
