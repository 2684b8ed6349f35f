/*
 * Stages content as MediaStore items so it can be handed to a drag. writePendingFile inserts a
 * hidden pending row, streams bytes into it through the caller's writer and only then makes it
 * visible, deleting the row on any failure. exportForDrag uses it for the downloads staging folder
 * and returns the item's URI under the external Files collection. sweepStaleExports later deletes
 * leftover items from both staging folders in exportDirs. Below API 29 all three do nothing or
 * return null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;
import java.util.List;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

public final class ClipDragMediaExporter {
    /**
     * Tags rows written by exportForDrag; sweepStaleExports matches on this value to find them
     * again.
     */
    private static final String REFERER_URI = "welrizo://drag-export";

    private static final String STAGING_DIR = Environment.DIRECTORY_PICTURES + "/Welrizo";

    private static final String STAGING_DOWNLOADS_DIR = Environment.DIRECTORY_DOWNLOADS + "/Welrizo";

    /**
     * Order matters: sweepStaleExports reads index 0 as the pictures folder and index 1 as the
     * downloads folder.
     */
    public static final List exportDirs = CollectionUtilsKt.listOfArray(new String[]{STAGING_DIR, STAGING_DOWNLOADS_DIR});

    public static Uri exportForDrag(Context context, String displayName, String mimeType, Function1<OutputStream, Unit> writer) {
        // Fails fast with NullPointerException on a null mimeType, before the API check.
        mimeType.getClass();
        // MediaStore.Downloads and the relative_path and is_pending columns exist only from API
        // 29, so older devices get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        Uri inserted = ClipDragMediaExporter.writePendingFile(context, displayName, mimeType, STAGING_DOWNLOADS_DIR, REFERER_URI, writer, collection);
        if (inserted == null) {
            return null;
        }
        // The id parsed from the Downloads URI is reattached to the external Files collection,
        // giving a second URI for the same row.
        long id = ContentUris.parseId(inserted);
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
    }

    // Deletes earlier exports from the staging folders that are older than one minute.
    public static void sweepStaleExports(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        try {
            String[] downloadArgs = new String[4];
            String[] pictureArgs = new String[3];
            // The cutoff is in seconds because date_added is stored in seconds. At 125,000 ms now,
            // (125,000 - 60,000) / 1000 = 65, so items added before second 65 qualify.
            long seconds = (System.currentTimeMillis() - 60000L) / 1000L;
            ContentResolver resolver = context.getContentResolver();
            Uri filesUri = MediaStore.Files.getContentUri("external");
            List list = ClipDragMediaExporter.exportDirs;
            // The trailing % makes LIKE a prefix match, so nested subfolders of the staging folder
            // match too.
            pictureArgs[0] = list.get(0) + "%";
            pictureArgs[1] = "1792713078";
            pictureArgs[2] = String.valueOf(seconds);
            // The last argument binds the cutoff to the final date_added test. The delete runs on
            // the Files collection, so it reaches anything stored under the pictures folder.
            resolver.delete(filesUri, "relative_path LIKE ? AND date_added < ? AND date_added < ?", pictureArgs);
            Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            downloadArgs[0] = list.get(1) + "%";
            downloadArgs[1] = REFERER_URI;
            downloadArgs[2] = "1792713078";
            downloadArgs[3] = String.valueOf(seconds);
            // Downloads rows under the staging folder are removed when they are older than the
            // cutoff and also either carry REFERER_URI or pass the middle date_added test.
            String staleClause = "relative_path LIKE ? AND (" + "referer_uri = ? OR date_added < ?) AND date_added < ?";
            resolver.delete(downloadsUri, staleClause, downloadArgs);
        } catch (Throwable sweepFailure) {
            LogHelper.logConcat("sweep failed: ", sweepFailure.getMessage(), "ClipDragMediaExporter");
        }
    }

    /**
     * Returns the inserted row's URI once the writer has finished and the row is no longer
     * pending, or null on any failure. refererUri may be null; the column is then left out.
     */
    public static Uri writePendingFile(Context context, String displayName, String mimeType, String relativePath, String refererUri, Function1<OutputStream, Unit> writer, Uri collectionUri) {
        context.getClass();
        mimeType.getClass();
        relativePath.getClass();
        ContentResolver resolver = context.getContentResolver();
        Uri inserted = null;
        try {
            ContentValues values = new ContentValues();
            values.put("_display_name", displayName);
            values.put("mime_type", mimeType);
            values.put("relative_path", relativePath);
            // is_pending 1 keeps other apps from seeing the item while it is still being written.
            values.put("is_pending", 1);
            if (refererUri != null) {
                values.put("referer_uri", refererUri);
            }
            inserted = resolver.insert(collectionUri, values);
            if (inserted == null) {
                throw new IllegalStateException("MediaStore insert returned null");
            }
            OutputStream scopedResource = resolver.openOutputStream(inserted);
            if (scopedResource == null) {
                throw new IllegalStateException("openOutputStream returned null");
            }
            // On a writer error, closeFinally closes the stream with that error attached. The
            // error then reaches the outer catch, which deletes the row.
            try {
                writer.invoke(scopedResource);
            } catch (Throwable writeError) {
                CloseableKt.closeFinally(scopedResource, writeError);
                throw writeError;
            }
            // Closing before clearing is_pending makes sure the bytes are flushed before the item
            // becomes visible.
            scopedResource.close();
            ContentValues pendingOff = new ContentValues();
            pendingOff.put("is_pending", 0);
            resolver.update(inserted, pendingOff, null, null);
            return inserted;
        } catch (Throwable writeFailure) {
            // This covers every step after insert, including a failed update, so no half-written
            // pending row is left behind. A failure of the delete itself is swallowed.
            if (inserted != null) {
                try {
                    resolver.delete(inserted, null, null);
                } catch (Throwable ignored) {
                }
            }
            // Failures surface only as this log line and a null result.
            LogUtil.logInfo("write " + displayName + " failed: " + writeFailure.getMessage(), "ClipDragMediaExporter");
            return null;
        }
    }
}
