package unnamed;

import java.io.File;

/**
 * Writes a loaded resource's data to a file (Glide's resource encoder, as the app names it); false
 * when it could not.
 */
public interface FileEncoder {
    boolean encode(Object data, File file, LoadOptions options);

    /** How the encoded resource is stored (Glide's encode strategy, as a number). */
    int getDirection(LoadOptions options);
}
