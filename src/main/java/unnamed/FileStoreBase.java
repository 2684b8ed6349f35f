package unnamed;

import java.io.File;

/**
 * A store kept in one file, read and written through its codec ({@link FileBackedStore}).
 */
public abstract class FileStoreBase {
    public final File file;
    public final FileStoreCodec codec;

    public FileStoreBase(File file, FileStoreCodec codec) {
        this.file = file;
        this.codec = codec;
    }
}
