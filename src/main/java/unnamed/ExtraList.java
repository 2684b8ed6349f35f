package unnamed;

import java.util.List;

/**
 * Combines List with ChunkBase and declares nothing of its own.
 */
public interface ExtraList extends List, ChunkBase {
}
