package unnamed;

import kotlin.Function;

/**
 * Adds no members; it only gives Function a narrower type.
 */
public interface ClipActionSource extends Function<Object> {
}
