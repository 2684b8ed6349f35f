package unnamed;

import android.util.LruCache;

import app.welrizo.clipboard.ClipFile;
import app.welrizo.sdk.ClipFileTypeInfo;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.v1.bean.UnifiedHistoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The type of each file of a files clip, in file order. Lookups go through the native library
 * once per clip version and are kept in a small cache keyed by clip id and update time.
 */
public final class FileTypes {
    public static final LruCache<String, FileTypes> cache = new LruCache<>(64);
    public final List<ClipFileTypeInfo> types;

    public FileTypes(List<ClipFileTypeInfo> types) {
        this.types = types;
    }

    public static String forItem(UnifiedHistoryItem item) {
        return item.getId() + ':' + Long.toUnsignedString(item.getUpdatedAt_s_VKNKU());
    }

    public static FileTypes withFiles(String key, List<ClipFile> files) {
        FileTypes cached = cache.get(key);
        if (cached != null && cached.types.size() == files.size()) {
            return cached;
        }
        ArrayList<ClipFileTypeInfo> types = new ArrayList<>(files.size());
        for (ClipFile file : files) {
            types.add(Welrizo_kitKt.getClipFileTypeInfo(file));
        }
        FileTypes result = new FileTypes(types);
        cache.put(key, result);
        return result;
    }

    public final ClipFileTypeInfo typeAt(int index) {
        return this.types.get(index);
    }
}
