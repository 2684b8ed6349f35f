package unnamed;

import java.io.File;

public final class Codec {
    private Codec() {
    }

    /** Creates the folders above the file, so a store can write it. */
    public static void ensureParentDirectory(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }
}
