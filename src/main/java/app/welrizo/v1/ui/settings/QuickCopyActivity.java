/*
 * Takes content shared into the app and hands it to a QuickCopyWorker job: onCreate copies the
 * launching intent and reads the calling package name, then passes both to a coroutine in the
 * lifecycle scope. The static helpers copy a content URI into the cache directory under a derived
 * file name, or write text to a cache file, and enqueueFileCopy passes a saved path and the
 * package name to WorkManager as one-time work input.
 */
package app.welrizo.v1.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.welrizo.v1.core.QuickCopyWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import unnamed.CoroutineLauncher;
import unnamed.Logger2;
import unnamed.ClipSettingsHelperKt;
import unnamed.QuickCopyIntentCoroutineKt;
import unnamed.StringUtils;
import unnamed.LogUtil;
import unnamed.BindingHost;

public class QuickCopyActivity extends BindingHost {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Tries three sources in order and keeps the first non-blank one: the MIME type's registered
     * extension, the display name's suffix after its last dot, then the URI's last path segment,
     * ending at bin; for example a null MIME type and display name Report.PDF give pdf, and a name
     * with no dot such as notes falls through to the path.
     */
    public static String resolveFileExtension(Uri uri, String mimeType, String displayName) {
        String extensionFromMimeType;
        if (mimeType != null) {
            extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        } else {
            extensionFromMimeType = null;
        }
        if (extensionFromMimeType != null && !StringUtils.isBlank(extensionFromMimeType)) {
            return extensionFromMimeType;
        }
        // Suffixes are lowercased with Locale.ROOT so the result does not change with the device
        // language.
        String nameExtension = displayName != null ? StringUtils.substringAfterLast(displayName, '.', "").toLowerCase(Locale.ROOT) : null;
        if (nameExtension != null && !StringUtils.isBlank(nameExtension)) {
            return nameExtension;
        }
        String lastPathSegment = uri.getLastPathSegment();
        String pathExtension = lastPathSegment != null ? StringUtils.substringAfterLast(lastPathSegment, '.', "").toLowerCase(Locale.ROOT) : null;
        return (pathExtension == null || StringUtils.isBlank(pathExtension)) ? "bin" : pathExtension;
    }

    public static void enqueueFileCopy(Context context, String selectedPath, String packageName) {
        LogUtil.logVerbose("selectedPath = ".concat(selectedPath), "MainActivity");
        // An empty path enqueues nothing.
        if (selectedPath.length() > 0) {
            WorkManager workManager = WorkManager.getInstance(context);
            workManager.getClass();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("BUNDLE_DATA_FILE_PATH", selectedPath);
            linkedHashMap.put("BUNDLE_DATA_PACKAGE_NAME", packageName);
            Data inputData = new Data(linkedHashMap);
            // Serializing here makes input that is too large for WorkManager fail before the
            // request is built.
            Data.toByteArrayInternal(inputData);
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(QuickCopyWorker.class);
            requestBuilder.setInputData(inputData);
            workManager.enqueue(requestBuilder.build());
        }
    }

    public static void handleSharedUri(Context context, Uri uri, String preResolvedMime, String packageName) {
        String type = preResolvedMime;
        // A MIME type the caller already knows skips the content resolver lookup, which may itself
        // give null.
        if (type == null) {
            type = context.getContentResolver().getType(uri);
        }
        String savedPath = saveUriToCache(context, uri, type);
        if (savedPath != null) {
            LogUtil.logVerbose("Saved file to temp: ".concat(savedPath), "QuickCopyActivity");
            enqueueFileCopy(context, savedPath, packageName);
        } else {
            LogUtil.logVerbose("Failed to save: " + uri, "QuickCopyActivity");
        }
    }

    /**
     * Returns the absolute path of the cache copy, or null when the provider gives no stream or
     * any Exception is thrown while copying.
     */
    public static String saveUriToCache(Context context, Uri uri, String mimeType) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            String path;
            try {
                String displayName = null;
                Cursor cursor = null;
                try {
                    // A failed or empty display name query only loses the name; the copy still
                    // goes ahead.
                    cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        if (columnIndex >= 0) {
                            displayName = cursor.getString(columnIndex);
                        }
                    }
                } catch (Throwable ignored) {
                    displayName = null;
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                String extension = resolveFileExtension(uri, mimeType, displayName);
                // Without a usable display name the file is named shared_ followed by the current
                // time in milliseconds.
                String baseName = (displayName != null && !StringUtils.isBlank(displayName)) ? displayName : "shared_" + System.currentTimeMillis();
                // The extension is appended only when the display name has none; for example photo
                // with image/jpeg becomes photo.jpg, while photo.png keeps its name.
                String fileName = baseName.concat((displayName == null || StringUtils.substringAfterLast(displayName, '.', "").length() <= 0) ? ".".concat(extension) : "");
                // only the last path segment is used, so the copy stays inside the cache directory
                File file = new File(context.getCacheDir(), new File(fileName).getName());
                // An existing cache file with the same name is overwritten, so two shares with the
                // same display name keep only the later copy.
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    // Copies through a 131072-byte buffer; on failure the output stream is closed
                    // with the error attached and the error rethrown, so the outer handlers close
                    // the input and return null.
                    ByteStreamsKt.copyTo(inputStream, outputStream, 131072);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(outputStream, e);
                    throw e;
                }
                outputStream.close();
                path = file.getAbsolutePath();
            } catch (Throwable e) {
                CloseableKt.closeFinally(inputStream, e);
                throw e;
            }
            inputStream.close();
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String saveTextToCache(Context context, String text) {
        File file = new File(context.getCacheDir(), Logger2.surround(System.currentTimeMillis(), "shared_", ".txt"));
        FilesKt.writeText(file, text, Charsets.UTF_8);
        return file.getAbsolutePath();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The intent is copied so the background coroutine works on its own instance.
        Intent intent = new Intent(getIntent());
        // The calling package is read here, before the coroutine starts.
        String callingPackageName = ClipSettingsHelperKt.getCallingPackageName(this);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                (scope, continuation) -> QuickCopyIntentCoroutineKt.runQuickCopyIntentInBackground(this, intent, callingPackageName, continuation), 3);
    }
}
