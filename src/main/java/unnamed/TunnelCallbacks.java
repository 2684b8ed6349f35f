package unnamed;

import kotlin.Function;

/**
 * Declares no members of its own; every method comes from Function.
 */
public interface TunnelCallbacks extends Function<Object> {
}
