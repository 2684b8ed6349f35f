package unnamed;

import app.welrizo.clipboard.ClipFile;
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

    /**
     * The path of the file's copy on this device, or null when no copy exists on disk.
     */
    public static final String pathOf(ClipFile file) {
        ClipFileRef ref = resolveExistingFile(file.getAsset());
        return ref != null ? toPathString(ref.getPath()) : null;
    }

    /**
     * The last segment of the path the file was recorded under, in either separator style.
     */
    public static final String displayName(ClipFile file) {
        String path = toPathString(file.getAsset().getReference().getPath());
        int end = path.length();
        while (end > 1 && (path.charAt(end - 1) == '/' || path.charAt(end - 1) == '\\')) {
            end--;
        }
        int start = Math.max(path.lastIndexOf('/', end - 1), path.lastIndexOf('\\', end - 1)) + 1;
        return path.substring(start, end);
    }
}
