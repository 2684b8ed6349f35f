package unnamed;

import java.util.Collection;

/**
 * Abstract base joining Collection with ChunkBase. It adds no members.
 */
public abstract class CollectionBase implements Collection, ChunkBase {
}
