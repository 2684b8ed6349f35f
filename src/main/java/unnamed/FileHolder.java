package unnamed;

import java.io.File;

/**
 * A file passed through as the decoded resource.
 */
public final class FileHolder extends PictureDrawableResult {
    public FileHolder(File file) {
        super(file);
    }
}
