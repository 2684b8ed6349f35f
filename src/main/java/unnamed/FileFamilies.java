package unnamed;

import app.welrizo.sdk.ClipFileFamily;

import java.util.List;

/**
 * Sums up the families of a clip's files for its summary line.
 */
public abstract class FileFamilies {
    /**
     * One file is named by its family. Several files count as images, videos, media (images and
     * videos mixed) or folders when all of them are such, as items when folders and files are
     * mixed, and as files otherwise.
     */
    public static FilesValue summarize(List<ClipFileFamily> families) {
        int count = families.size();
        if (count == 1) {
            return new FamilySummary(families.get(0));
        }
        int images = 0;
        int videos = 0;
        int folders = 0;
        for (ClipFileFamily family : families) {
            if (family == ClipFileFamily.IMAGE) {
                images++;
            } else if (family == ClipFileFamily.VIDEO) {
                videos++;
            } else if (family == ClipFileFamily.FOLDER) {
                folders++;
            }
        }
        if (count > 0) {
            if (images == count) {
                return new ImagesCount(count);
            }
            if (videos == count) {
                return new VideoCount(count);
            }
            if (images + videos == count) {
                return new MediaCount(count);
            }
            if (folders == count) {
                return new FolderCount(count);
            }
            if (folders > 0) {
                return new ItemCount(count);
            }
        }
        return new FilesCount(count);
    }
}
