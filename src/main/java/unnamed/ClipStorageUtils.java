package unnamed;

import app.welrizo.clipboard.ClipDataStorage;
import app.welrizo.clipboard.ClipFileRef;
import app.welrizo.clipboard.OsPath;

/** Where clip data sits on this device. */
public abstract class ClipStorageUtils {
    /**
     * The path of on-disk data's file that exists here (its own copy first, then where it was
     * recorded); null for data held in memory or a file that is gone.
     */
    public static OsPath localPath(ClipDataStorage storage) {
        if (storage instanceof ClipDataStorage.OnDisk) {
            ClipFileRef ref = ClipFileRefs.resolveExistingFile(((ClipDataStorage.OnDisk) storage).getInner());
            if (ref != null) {
                return ref.getPath();
            }
        }
        return null;
    }
}
