package unnamed;

public interface ChunkSource extends ChunkBase {
}
