package unnamed;

import app.welrizo.clipboard.ClipFile;
import app.welrizo.sdk.ClipFileTypeInfo;

/**
 * One file of a files clip's card in the history list: the file, its type, the badge text (its
 * extension in capitals), its name and the path of a preview, if one can be shown.
 */
public final class ClipItem3 {
    public final ClipFile file;
    public final ClipFileTypeInfo typeInfo;
    public final String badge;
    public final String name;
    public final String previewPath;

    public ClipItem3(ClipFile file, ClipFileTypeInfo typeInfo, String badge, String name, String previewPath) {
        this.file = file;
        this.typeInfo = typeInfo;
        this.badge = badge;
        this.name = name;
        this.previewPath = previewPath;
    }
}
