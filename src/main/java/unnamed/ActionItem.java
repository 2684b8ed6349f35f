package unnamed;

import app.welrizo.clipboard.ClipFile;
import app.welrizo.sdk.ClipFileTypeInfo;

/**
 * One file entry of a files clip as the detail view shows it: the file, its type, the texts shown
 * for it, where it lies on disk and how it opens.
 */
public final class ActionItem {
    public final ClipFile clip;
    public final ClipFileTypeInfo typeInfo;
    public final String extension;
    public final String name;
    public final long byteSize;
    public final String path;
    public final ClipOpenMode openMode;
    public final BitmapSource previewSource;
    public final String previewPath;
    public final boolean isDirectory;
    public final Integer itemCount;

    public ActionItem(ClipFile clip, ClipFileTypeInfo typeInfo, String extension, String name, long byteSize, String path,
                      ClipOpenMode openMode, BitmapSource previewSource, String previewPath, boolean isDirectory, Integer itemCount) {
        this.clip = clip;
        this.typeInfo = typeInfo;
        this.extension = extension;
        this.name = name;
        this.byteSize = byteSize;
        this.path = path;
        this.openMode = openMode;
        this.previewSource = previewSource;
        this.previewPath = previewPath;
        this.isDirectory = isDirectory;
        this.itemCount = itemCount;
    }
}
