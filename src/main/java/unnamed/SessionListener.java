package unnamed;

import kotlin.Function;

/**
 * Adds nothing to Function; it exists as a separate type.
 */
public interface SessionListener extends Function<Object> {}
