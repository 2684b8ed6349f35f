package unnamed;

import app.welrizo.sdk.ClipFileTypeInfo;

/**
 * One page of the media viewer: the file on disk, its type and the texts shown for it.
 */
public final class ClipMediaItem {
    public final String path;
    public final ClipFileTypeInfo typeInfo;
    public final String uti;
    public final String title;
    public final String description;

    public ClipMediaItem(String path, ClipFileTypeInfo typeInfo, String uti, String title, String description) {
        this.path = path;
        this.typeInfo = typeInfo;
        this.uti = uti;
        this.title = title;
        this.description = description;
    }
}
