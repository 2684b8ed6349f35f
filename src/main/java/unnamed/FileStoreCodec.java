package unnamed;

/**
 * Turns a {@link FileStoreBase}'s contents into the bytes of its file and back.
 */
public interface FileStoreCodec {
}
