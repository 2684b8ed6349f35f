package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Adds nothing to Flow; it exists as a separate type.
 */
public interface ConfigListener extends Flow {}
