package unnamed;

import app.welrizo.clipboard.ClipFileAsset;
import app.welrizo.clipboard.ClipFileRef;
import app.welrizo.clipboard.OsPath;

import java.io.File;

public abstract class ClipFileRefs {
    /**
     * Prefers the asset's own file, then its reference; returns null when neither path exists on
     * disk. getReference() is dereferenced without a null check.
     */
    public static final ClipFileRef resolveExistingFile(ClipFileAsset asset) {
        ClipFileRef file = asset.getFile();
        if (file != null && new File(toPathString(file.getPath())).exists()) {
            return file;
        }
        ClipFileRef reference = asset.getReference();
        if (new File(toPathString(reference.getPath())).exists()) {
            return asset.getReference();
        }
        return null;
    }

    public static final String toPathString(OsPath path) {
        if (path instanceof OsPath.Unix) {
            return ((OsPath.Unix) path).getInner();
        }
        if (path instanceof OsPath.Windows) {
            return ((OsPath.Windows) path).getInner();
        }
        // Only Unix and Windows paths are handled; any other subtype throws.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
