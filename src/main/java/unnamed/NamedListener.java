package unnamed;

import kotlin.Function;

/**
 * Marker interface that adds nothing to Function and only tags implementing types.
 */
public interface NamedListener extends Function<Object> {
}
