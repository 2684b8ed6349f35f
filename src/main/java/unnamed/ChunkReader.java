package unnamed;

/**
 * TaggedHolder's chunk-reading role (getSource, readInto); no code reads through this type, so it
 * names no members.
 */
public interface ChunkReader {
}
