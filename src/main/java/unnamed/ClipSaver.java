package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipData;
import app.welrizo.clipboard.ClipDataStorage;
import app.welrizo.clipboard.ClipEntry;
import app.welrizo.clipboard.ClipFile;
import app.welrizo.clipboard.ClipFileRef;
import app.welrizo.clipboard.ClipItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Saving clips to the shared Downloads folder.
 */
public final class ClipSaver {
    public static final ClipSaver INSTANCE = new ClipSaver();

    private ClipSaver() {
    }

    /**
     * Below Android 10 (API 29) a file in Downloads needs WRITE_EXTERNAL_STORAGE; from then on
     * MediaStore writes need no permission.
     */
    public static boolean needsLegacyStoragePermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes the clip's files to the shared folder of target: each file entry under its recorded
     * name, and each image or video held as data as "clip-<n>" with its type's extension. Text
     * entries, and files whose copy is gone, are skipped. DOWNLOADS goes to Download, PHOTOS to
     * Pictures (images) or Movies (videos); from Android 10 through MediaStore, below it by a copy
     * into the public folder. Returns how many files were written; a null clip writes none.
     */
    public static int saveClipPreview(Context context, Clip clip, SaveTarget target) {
        if (clip == null) {
            return 0;
        }
        int saved = 0;
        int unnamedCount = 0;
        for (ClipItem item : clip.getContent().getItems()) {
            for (ClipEntry entry : item.getEntries()) {
                String mimeType;
                String name;
                String path = null;
                byte[] bytes = null;
                if (entry instanceof ClipEntry.File) {
                    ClipFile file = ((ClipEntry.File) entry).getInner();
                    path = ClipFileRefs.pathOf(file);
                    if (path == null) {
                        continue;
                    }
                    name = ClipFileRefs.displayName(file);
                    mimeType = ClipUtils.mimeType(file.getDescriptor());
                } else {
                    ClipData data = ((ClipEntry.Data) entry).getInner();
                    mimeType = ClipUtils.mimeType(data.getDescriptor());
                    if (mimeType == null || !(mimeType.startsWith("image/") || mimeType.startsWith("video/"))) {
                        continue;
                    }
                    ClipDataStorage storage = data.getStorage();
                    if (storage instanceof ClipDataStorage.InMemory) {
                        bytes = ((ClipDataStorage.InMemory) storage).getInner();
                    } else {
                        ClipFileRef ref = ClipFileRefs.resolveExistingFile(((ClipDataStorage.OnDisk) storage).getInner());
                        if (ref == null) {
                            continue;
                        }
                        path = ClipFileRefs.toPathString(ref.getPath());
                    }
                    unnamedCount++;
                    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    name = "clip-" + unnamedCount + (extension != null ? "." + extension : "");
                }
                if (mimeType == null) {
                    mimeType = "application/octet-stream";
                }
                if (writeFile(context, name, mimeType, path, bytes, target)) {
                    saved++;
                }
            }
        }
        return saved;
    }

    /** Writes one file (from path, or bytes when path is null) into target's folder. */
    private static boolean writeFile(Context context, String name, String mimeType, String path, byte[] bytes, SaveTarget target) {
        boolean video = mimeType.startsWith("video/");
        String folder = target == SaveTarget.PHOTOS
                ? (video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES)
                : Environment.DIRECTORY_DOWNLOADS;
        Function1<OutputStream, Unit> writer = out -> {
            try {
                if (path != null) {
                    try (InputStream in = new FileInputStream(path)) {
                        byte[] buffer = new byte[64 * 1024];
                        int read;
                        while ((read = in.read(buffer)) >= 0) {
                            out.write(buffer, 0, read);
                        }
                    }
                } else {
                    out.write(bytes);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return Unit.INSTANCE;
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri collection = target == SaveTarget.PHOTOS
                    ? (video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    : MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            return ClipDragMediaExporter.writePendingFile(context, name, mimeType, folder, null, writer, collection) != null;
        }
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        dir.mkdirs();
        // An existing file of the same name is kept; the copy gets a numbered name beside it.
        File dest = new File(dir, name);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String suffix = dot > 0 ? name.substring(dot) : "";
        for (int n = 1; dest.exists(); n++) {
            dest = new File(dir, base + " (" + n + ")" + suffix);
        }
        try (OutputStream out = new FileOutputStream(dest)) {
            writer.invoke(out);
            return true;
        } catch (IOException | UncheckedIOException e) {
            dest.delete();
            LogUtil.logInfo("write " + name + " failed: " + e.getMessage(), "ClipSaver");
            return false;
        }
    }
}
