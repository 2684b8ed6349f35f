/*
 * Builds ClipData for a clipboard preview item and starts a global system drag from a view.
 * startClipDrag branches on the item kind. Text-like kinds become plain-text clip data, or HTML
 * plus plain text. Images, videos and files become URI clip data through buildClipData. On API
 * 29+, media and files from 1 byte to 15 MiB are first exported through ClipDragMediaExporter;
 * otherwise a storage or file URI is used. When sidebarTransferFlag yields true, extras are put on
 * the description. A drag listener is installed before startDragAndDrop and is cleared again if
 * the system rejects the drag.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.Html;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welrizo.clipboard.ClipFile;
import app.welrizo.clipboard.ClipFileRef;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.clipboard.OsPath;
import app.welrizo.sdk.ClipPreviewItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Extension helpers for starting clip drags.
 */
public abstract class ClipDragHelper {

    /**
     * Whether ColorOS sidebar extras are attached to the drag description.
     */
    public static final SynchronizedLazy sidebarTransferFlag = new SynchronizedLazy(
            new ConfigSupplier((byte) 7)
    );

    /**
     * Build a composite ClipData from multiple URIs
     */
    @NonNull
    public static final ClipData buildClipData(@NonNull List<Uri> uris) {
        // The first URI seeds the clip with an empty label, and the remaining URIs are appended
        // after dropping that one. For example, [a, b, c] gives items a, b, c in that order.
        // startClipDrag only calls this with a singleton list or after checking that the list is
        // not empty.
        ClipData clipData = ClipData.newRawUri("", CollectionUtils.first(uris));
        for (Uri uri : CollectionUtils.drop(uris, 1)) {
            clipData.addItem(new ClipData.Item(uri));
        }
        return clipData;
    }

    /**
     * Returns a media-store URI for the export, or null. A null result tells callers to fall back
     * to a storage URI. The writer is handed to the exporter to fill in the content.
     */
    public static final Uri createMediaUri(
            @NonNull Context context,
            @NonNull MediaKind mediaKind,
            long sizeBytes,
            @NonNull String mimeType,
            @NonNull Function1 writer
    ) {
        int ordinal = mediaKind.ordinal();
        // Only the first three MediaKind ordinals are handled; any other kind reaches
        // Checks.unreachable and yields null.
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            Checks.unreachable();
            return null;
        }
        List exporterEntries = MediaKind.entries;
        // Only media up to 15 MiB is exported through the media store (API 29+).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && sizeBytes > 0L && sizeBytes <= 15728640L) {
            // The extension is chosen in this order: the app's preferred mapping, then
            // MimeTypeMap, then "bin". So a type matched by neither gets a name like
            // "clip_<millis>.bin".
            String extension = ClipboardKt.getPreferredExtensionFromMimeType(mimeType);
            if (extension == null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                if (extension == null) {
                    extension = "bin";
                }
            }
            return ClipDragMediaExporter.exportForDrag(
                    context,
                    "clip_" + System.currentTimeMillis() + "." + extension,
                    mimeType,
                    writer
            );
        }
        return null;
    }


    /**
     * Start a system drag for a ClipPreviewItem.
     *
     * Returns true if the system accepted the drag request.
     */
    public static final boolean startClipDrag(
            @NonNull View view,
            @NonNull ClipPreviewItem item,
            @Nullable View dragShadowView,
            @NonNull Function1 onEvent
    ) {
        ClipData clipData;
        String mime;
        Context ctx = view.getContext();
        String str;
        // A null or empty text read from storage leaves clipData null, which later makes the
        // method return false without starting a drag.
        if (item instanceof ClipPreviewItem.PlainText) {
            str = ClipImportKt.readText(((ClipPreviewItem.PlainText) item).getInner().getData().getStorage());
            if (str != null) {
                if (str.length() <= 0) str = null;
                if (str != null) {
                    clipData = ClipData.newPlainText(ctx.getPackageName(), str);
                } else {
                    clipData = null;
                }
            } else {
                clipData = null;
            }
        } else if (item instanceof ClipPreviewItem.RichText) {
            ClipPreviewItem.RichText richText = (ClipPreviewItem.RichText) item;
            str = ClipImportKt.readText(richText.getInner().getData().getStorage());
            if (str != null) {
                if (str.length() <= 0) str = null;
                if (str != null) {
                    // HTML content travels as one item holding both the rendered plain text and
                    // the raw HTML. The description lists both MIME types, so a receiver can take
                    // either form.
                    if (ClipUtils.isHtml(richText.getInner().getData().getDescriptor())) {
                        ClipDescription description = new ClipDescription(ctx.getPackageName(), new String[]{"text/html", "text/plain"});
                        ClipData.Item dataItem = new ClipData.Item(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY).toString(), str);
                        clipData = new ClipData(description, dataItem);
                    } else {
                        clipData = ClipData.newPlainText(ctx.getPackageName(), str);
                    }
                } else {
                    clipData = null;
                }
            } else {
                clipData = null;
            }
        } else if (item instanceof ClipPreviewItem.Url) {
            // URL, color and code items are sent as their string values, with no check for empty
            // text.
            str = ((ClipPreviewItem.Url) item).getInner().getUrl();
            clipData = ClipData.newPlainText(ctx.getPackageName(), str);
        } else if (item instanceof ClipPreviewItem.Color) {
            str = ((ClipPreviewItem.Color) item).getInner().getColor();
            clipData = ClipData.newPlainText(ctx.getPackageName(), str);
        } else if (item instanceof ClipPreviewItem.Code) {
            str = ((ClipPreviewItem.Code) item).getInner().getValue();
            clipData = ClipData.newPlainText(ctx.getPackageName(), str);
        } else if (item instanceof ClipPreviewItem.Image) {
            ClipPreviewItem.Image image = (ClipPreviewItem.Image) item;
            mime = ClipUtils.mimeType(image.getInner().getData().getDescriptor());
            // A missing MIME type falls back to a wildcard image type, and "image/jpg" is
            // normalised to the standard "image/jpeg".
            if (mime == null) {
                mime = "image/*";
            }
            if (mime.equals("image/jpg")) {
                mime = "image/jpeg";
            }
            long sizeBytes = ClipImportKt.getStorageSize(image.getInner().getData().getStorage());
            Uri mediaUri = createMediaUri(
                    ctx,
                    MediaKind.IMAGE,
                    sizeBytes,
                    mime,
                    new ClipDataWriter(item, (byte) 0)
            );
            // The export is skipped below API 29, when the size is out of range, or when it
            // returns null. In those cases the item's storage URI is used instead, and if that is
            // also null no drag happens.
            if (mediaUri == null) {
                Uri fallback = ClipImportKt.getStorageUri(image.getInner().getData().getStorage(), ctx);
                if (fallback != null) {
                    mediaUri = fallback;
                } else {
                    mediaUri = null;
                }
            }
            if (mediaUri != null) {
                CollectionUtilsKt.singletonList(mime);
                clipData = buildClipData(CollectionUtilsKt.singletonList(mediaUri));
            } else {
                clipData = null;
            }
        } else if (item instanceof ClipPreviewItem.Video) {
            ClipPreviewItem.Video video = (ClipPreviewItem.Video) item;
            mime = ClipUtils.mimeType(video.getInner().getDescriptor());
            if (mime == null) {
                mime = "video/*";
            }
            if (mime.equals("image/jpg")) {
                mime = "image/jpeg";
            }
            long sizeBytes = ClipImportKt.getStorageSize(video.getInner().getStorage());
            Uri mediaUri = createMediaUri(
                    ctx,
                    MediaKind.VIDEO,
                    sizeBytes,
                    mime,
                    new ClipDataWriter(item, (byte) 1)
            );
            if (mediaUri == null) {
                Uri fallback = ClipImportKt.getStorageUri(video.getInner().getStorage(), ctx);
                mediaUri = fallback;
            }
            if (mediaUri != null) {
                CollectionUtilsKt.singletonList(mime);
                clipData = buildClipData(CollectionUtilsKt.singletonList(mediaUri));
            } else {
                clipData = null;
            }
        } else if (item instanceof ClipPreviewItem.Files) {
            // Each file is resolved on its own. Files that no longer resolve are skipped instead
            // of failing the whole drag.
            ArrayList uris = new ArrayList();
            ArrayList mimes = new ArrayList();
            for (ClipFile clipFile : ((ClipPreviewItem.Files) item).getInner()) {
                ClipFileRef fileRef = ClipFileRefs.resolveExistingFile(clipFile.getAsset());
                if (fileRef == null) continue;
                String pathStr = ClipFileRefs.toPathString(fileRef.getPath());
                String mime2 = ClipUtils.mimeType(clipFile.getDescriptor());
                if (mime2 == null) {
                    mime2 = "application/octet-stream";
                }
                if (mime2.equals("image/jpg")) {
                    mime2 = "image/jpeg";
                }
                OsPath path = fileRef.getPath();
                String name = ClipboardKt.getOsPathFileNameString(path);
                // Without an OS file name the export name is "clip_<millis>" with no extension.
                // Unlike createMediaUri, named files keep their own name.
                String displayName = (name != null) ? name : "clip_" + System.currentTimeMillis();
                long size = fileRef.getSize_s_VKNKU();
                Function1 writer = new WorkSpecQueryFunction(pathStr, (byte) 1);
                List exporterEntries = MediaKind.entries;
                Uri fileUri;
                // The same 1 byte to 15 MiB rule on API 29+ as in createMediaUri, but the content
                // is written from the file's path string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && size > 0L && size <= 15728640L) {
                    fileUri = ClipDragMediaExporter.exportForDrag(
                            ctx,
                            displayName,
                            mime2,
                            writer
                    );
                } else {
                    fileUri = null;
                }
                if (fileUri == null) {
                    // Falls back to a URI from FileUtils when the media export is not used or
                    // fails. A file for which neither yields a URI is dropped from the drag.
                    fileUri = FileUtils.getUriForFile(ctx, ClipFileRefs.toPathString(fileRef.getPath()));
                }
                if (fileUri != null) {
                    uris.add(fileUri);
                    mimes.add(mime2);
                }
            }
            // URIs keep the order of the file list; clip data is built only when at least one file
            // produced a URI.
            if (!uris.isEmpty()) {
                clipData = buildClipData(uris);
            } else {
                clipData = null;
            }
        } else {
            Checks.unreachable();
            return false;
        }
        // Every branch that produced no clip data ends here with false, before any drag listener
        // is attached.
        if (clipData == null) return false;
        // The lazy flag is computed once. When true, the description is marked as coming from the
        // sidebar package, sidebar file-transfer receive is disabled, and the hide-source-task
        // extra is set to -1.
        if (((Boolean) sidebarTransferFlag.getValue()).booleanValue()) {
            PersistableBundle extras = new PersistableBundle();
            BaseBundle baseBundle = (BaseBundle) extras;
            baseBundle.putString("from_package", "com.coloros.smartsidebar");
            baseBundle.putBoolean("disable_sidebar_file_transfer_receive", true);
            baseBundle.putInt("android.intent.extra.HIDE_DRAG_SOURCE_TASK_ID", -1);
            clipData.getDescription().setExtras(extras);
        }
        // The listener must be set before the drag starts so that drag events reach onEvent. It is
        // cleared on rejection so that no stale listener stays on the view.
        view.setOnDragListener(new ClipDragListener(onEvent));
        // The shadow is drawn from dragShadowView when one is given, otherwise from the dragged
        // view itself.
        ClipDragShadowBuilder shadowBuilder = new ClipDragShadowBuilder(dragShadowView == null ? view : dragShadowView);
        // DRAG_FLAG_GLOBAL lets the drop land in other apps, and DRAG_FLAG_GLOBAL_URI_READ grants
        // receivers read access to the content URIs in the clip.
        boolean accepted = view.startDragAndDrop(clipData, shadowBuilder, null, View.DRAG_FLAG_GLOBAL | View.DRAG_FLAG_GLOBAL_URI_READ);
        if (!accepted) {
            view.setOnDragListener(null);
            LogUtil.logInfo("startDragAndDrop rejected by system", "ClipDragExt");
        }
        return accepted;
    }
}
