/*
 * A file store built from a file and a codec, with all its behavior in FileStoreBase.
 */
package unnamed;

import java.io.File;

public final class FileBackedStore extends FileStoreBase {
    public FileBackedStore(File file, FileStoreCodec codec) {
        super(file, codec);
    }
}
