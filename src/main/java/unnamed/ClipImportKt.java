/*
 * Imports clipboard payloads into app storage and reads them back. Content URIs are copied into a
 * uniquely named cache file by openUriAsClipEntry through saveStreamToCache, and
 * resolveDisplayName supplies a file name when the provider has none. Each read helper branches on
 * ClipDataStorage: on-disk data goes through ClipFileRefs.resolveExistingFile before any path is
 * used, and in-memory data is read straight from its byte array. Image helpers decode in two
 * passes: a bounds-only pass picks a sample size of the long side divided by 512, and the real
 * decode then uses it. buildClipContent turns a captured text clip into ClipContent by way of an
 * acquisition plan.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import app.welrizo.clipboard.ClipContent;
import app.welrizo.clipboard.ClipDataStorage;
import app.welrizo.clipboard.ClipDescriptor;
import app.welrizo.clipboard.ClipEntry;
import app.welrizo.clipboard.ClipFileAsset;
import app.welrizo.clipboard.ClipFileRef;
import app.welrizo.clipboard.ClipItem;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.clipboard.OsPath;
import app.welrizo.v1.shizuku.CapturedTextClip;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.beyka.tiffbitmapfactory.TiffBitmapFactory;

/**
 * Holds static helpers only and keeps no state of its own.
 */
public abstract class ClipImportKt {
    /**
     * Copies the whole stream into the external cache directory, or into the internal one when
     * external storage is unavailable, and wraps the file as a file clip entry. The input stream
     * is closed here on success and on failure. An empty result file is deleted and null is
     * returned. Any exception deletes the partial file and is rethrown to the caller.
     */
    public static final ClipEntry saveStreamToCache(Context context, InputStream input, String fileName, String mimeType, int index, String openMode) throws IOException {
        // Only the last path segment of fileName is used. A blank name becomes clip_ plus the
        // current time in milliseconds.
        String name = new File(fileName).getName();
        if (StringUtils.isBlank(name)) {
            name = "clip_" + System.currentTimeMillis();
        }
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            externalCacheDir = context.getCacheDir();
        }
        File file = new File(externalCacheDir, name);
        int suffix = 1;
        // Append a counter until the name is free in the cache directory.
        while (file.exists()) {
            // Base and extension come from the unchanged original name on each pass, so the
            // counter replaces the previous one rather than stacking. If photo.jpg is taken, the
            // candidates are photo_1.jpg, then photo_2.jpg. A name without an extension gets just
            // _1, then _2.
            String baseName = StringUtils.substringBeforeLastDot(name);
            String extension = StringUtils.substringAfterLast(name, ".", "");
            String candidateName = extension.length() > 0 ? baseName + "_" + suffix + "." + extension : baseName + "_" + suffix;
            file = new File(externalCacheDir, candidateName);
            suffix++;
        }
        try {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    // Uses an 8 KB buffer. The output stream is closed before the file length is
                    // checked, so the check sees everything written.
                    ByteStreamsKt.copyTo(input, fileOutputStream, 8192);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(input, th);
                throw th;
            }
            input.close();
            File existingFile = file.exists() ? file : null;
            // A missing or zero-length file counts as a failed import, so an entry is built only
            // for a file holding at least one byte.
            ClipEntry clipEntry = (existingFile != null ? existingFile.length() : 0L) > 0 ? ClipboardKt.newFileClipEntry(file.getAbsolutePath(), mimeType) : null;
            if (clipEntry == null) {
                file.delete();
            }
            return clipEntry;
        } catch (Exception e) {
            file.delete();
            throw e;
        }
    }

    /**
     * Tries a plain content-resolver read first. Only if that yields nothing and a MIME filter was
     * given does it ask the provider for a typed stream matching that filter. Failures on either
     * path are swallowed and reported as null, so callers cannot tell an unreadable URI from an
     * empty one.
     */
    public static final ClipEntry openUriAsClipEntry(Context context, Uri uri, String fileName, String mimeType, String mimeTypeFilter, int index) {
        ClipEntry clipEntry;
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            clipEntry = inputStream != null ? saveStreamToCache(context, inputStream, fileName, mimeType, index, "generic-open") : null;
        } catch (Exception e) {
            clipEntry = null;
        }
        // A plain read that produced an entry wins. With a blank filter there is no fallback, so a
        // failed plain read returns null here.
        if (clipEntry != null || StringUtils.isBlank(mimeTypeFilter)) {
            return clipEntry;
        }
        AssetFileDescriptor assetFileDescriptor;
        try {
            assetFileDescriptor = context.getContentResolver().openTypedAssetFileDescriptor(uri, mimeTypeFilter, null);
        } catch (Exception e) {
            assetFileDescriptor = null;
        }
        if (assetFileDescriptor == null) {
            return null;
        }
        try {
            ClipEntry typedClipEntry;
            try {
                // Only the descriptor is closed afterwards here, because saveStreamToCache closes
                // the stream itself.
                FileInputStream fileInputStream = assetFileDescriptor.createInputStream();
                typedClipEntry = saveStreamToCache(context, fileInputStream, fileName, mimeType, index, "typed-open");
            } catch (Throwable th) {
                CloseableKt.closeFinally(assetFileDescriptor, th);
                throw th;
            }
            assetFileDescriptor.close();
            return typedClipEntry;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The first pass reads only the dimensions, and the second decodes at 1/sampleSize scale into
     * a mutable ARGB_8888 bitmap. For example, a 4000x3000 file gives 4000/512 = 7 as the sample
     * size, while a 1000x600 file gives 1 and decodes at full size.
     */
    public static final Bitmap decodeSampledBitmap(ClipFileRef clipFileRef) {
        String path = ClipFileRefs.toPathString(clipFileRef.getPath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int maxDimension = options.outWidth;
        int height = options.outHeight;
        if (maxDimension < height) {
            maxDimension = height;
        }
        // This is integer division. Anything under 512 pixels on the long side, including a failed
        // bounds pass, is clamped to a sample size of 1.
        int sampleSize = maxDimension / 512;
        if (sampleSize < 1) {
            sampleSize = 1;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(ClipFileRefs.toPathString(clipFileRef.getPath()), options);
        // Calling getClass on a null result throws NullPointerException, so an undecodable file
        // surfaces as an exception rather than a null return.
        bitmap.getClass();
        return bitmap;
    }

    /**
     * Applies the same sampling rule as decodeSampledBitmap, but with the TIFF decoder reading
     * file descriptors. The bounds descriptor stays open until after the full decode, which reads
     * through a second descriptor for the same file. Both are closed on every exit path, and a
     * null decode throws IllegalStateException.
     */
    public static final Bitmap decodeTiffBitmap(ClipFileRef clipFileRef) throws IOException {
        ParcelFileDescriptor boundsDescriptor = ParcelFileDescriptor.open(new File(ClipFileRefs.toPathString(clipFileRef.getPath())), ParcelFileDescriptor.MODE_READ_ONLY);
        Bitmap bitmap;
        try {
            TiffBitmapFactory.Options options = new TiffBitmapFactory.Options();
            options.inJustDecodeBounds = true;
            TiffBitmapFactory.decodeFileDescriptor(boundsDescriptor.getFd(), options);
            int maxDimension = options.outWidth;
            int height = options.outHeight;
            if (maxDimension < height) {
                maxDimension = height;
            }
            int sampleSize = maxDimension / 512;
            if (sampleSize < 1) {
                sampleSize = 1;
            }
            ParcelFileDescriptor decodeDescriptor = ParcelFileDescriptor.open(new File(ClipFileRefs.toPathString(clipFileRef.getPath())), ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                TiffBitmapFactory.Options decodeOptions = new TiffBitmapFactory.Options();
                decodeOptions.inJustDecodeBounds = false;
                decodeOptions.inSampleSize = sampleSize;
                bitmap = TiffBitmapFactory.decodeFileDescriptor(decodeDescriptor.getFd(), decodeOptions);
                if (bitmap == null) {
                    throw new IllegalStateException("Failed to decode TIFF file");
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(decodeDescriptor, th);
                throw th;
            }
            decodeDescriptor.close();
        } catch (Throwable th) {
            CloseableKt.closeFinally(boundsDescriptor, th);
            throw th;
        }
        boundsDescriptor.close();
        return bitmap;
    }

    /**
     * Works like decodeSampledBitmap but on a byte array, with the same sample size. The second
     * pass uses fresh default options, so no ARGB_8888 or mutable request is made, and a failed
     * decode is returned as-is instead of throwing.
     */
    public static final Bitmap decodeSampledBytes(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int maxDimension = options.outWidth;
        int height = options.outHeight;
        if (maxDimension < height) {
            maxDimension = height;
        }
        int sampleSize = maxDimension / 512;
        if (sampleSize < 1) {
            sampleSize = 1;
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
    }

    /**
     * Produces a 96x96 PNG icon. A BitmapDrawable with a bitmap is scaled with filtering to
     * exactly 96x96, so non-square sources are stretched. Any other drawable is rendered onto a
     * blank 96x96 ARGB canvas with its bounds set to fill it. Returns null only if PNG compression
     * reports failure.
     */
    public static final byte[] drawableToPngBytes(Drawable drawable) {
        Bitmap bitmap;
        if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
            bitmap = Bitmap.createScaledBitmap(source, 96, 96, true);
        } else {
            Bitmap canvasBitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(canvasBitmap);
            // setBounds changes the drawable object itself, so a drawable shared elsewhere keeps
            // the 96x96 bounds after this call.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            bitmap = canvasBitmap;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)) {
            return byteArrayOutputStream.toByteArray();
        }
        return null;
    }

    /**
     * Asks the provider for its display-name column and closes the cursor on every path. A null
     * cursor, an empty result, a missing column or any thrown error falls through to a generated
     * name. For example, image/png with no provider name gives clip_<millis>.png, and a MIME type
     * with no known extension gives clip_<millis>.bin.
     */
    public static final String resolveDisplayName(Context context, Uri uri, String mimeType) {
        Object queryResult;
        try {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor == null) {
                queryResult = null;
            } else {
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        queryResult = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                    } else {
                        queryResult = null;
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                cursor.close();
            }
        } catch (Throwable th) {
            // Any Throwable is captured as a Failure2 value instead of propagating, and is then
            // treated like a missing name.
            queryResult = new Failure2(th);
        }
        String displayName = (String) (queryResult instanceof Failure2 ? null : queryResult);
        if (displayName != null) {
            return displayName;
        }
        String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (extensionFromMimeType == null) {
            extensionFromMimeType = "";
        }
        if (StringUtils.isBlank(extensionFromMimeType)) {
            extensionFromMimeType = "bin";
        }
        return "clip_" + System.currentTimeMillis() + "." + extensionFromMimeType;
    }

    /**
     * Only on-disk data whose file resolves yields a path. In-memory data never has one, which is
     * why getStorageUri returns null for it.
     */
    public static final OsPath getStoragePath(ClipDataStorage clipDataStorage) {
        if (clipDataStorage instanceof ClipDataStorage.OnDisk) {
            ClipFileRef fileRef = ClipFileRefs.resolveExistingFile(((ClipDataStorage.OnDisk) clipDataStorage).getInner());
            if (fileRef != null) {
                return fileRef.getPath();
            }
            return null;
        }
        if (clipDataStorage instanceof ClipDataStorage.InMemory) {
            return null;
        }
        // Reached only by a storage kind that is neither OnDisk nor InMemory.
        Unreachable.fail();
        return null;
    }

    /**
     * Routes a file to decodeTiffBitmap only when a descriptor is present and marks the clip as
     * TIFF; everything else on disk goes through BitmapFactory. Decode errors, including the
     * NullPointerException from decodeSampledBitmap, are printed and turned into null. In-memory
     * bytes skip the TIFF check and sit outside the try, so the result of decodeSampledBytes is
     * returned unwrapped.
     */
    public static final Bitmap loadThumbnail(ClipDescriptor clipDescriptor, ClipDataStorage clipDataStorage) {
        if (clipDataStorage instanceof ClipDataStorage.OnDisk) {
            ClipFileAsset inner = ((ClipDataStorage.OnDisk) clipDataStorage).getInner();
            ClipFileRef fileRef = ClipFileRefs.resolveExistingFile(inner);
            if (fileRef != null) {
                try {
                    return (clipDescriptor == null || !ClipboardKt.isTiff(clipDescriptor)) ? decodeSampledBitmap(fileRef) : decodeTiffBitmap(fileRef);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return null;
        }
        if (clipDataStorage instanceof ClipDataStorage.InMemory) {
            return decodeSampledBytes(((ClipDataStorage.InMemory) clipDataStorage).getInner());
        }
        Unreachable.fail();
        return null;
    }

    /**
     * Reads the whole on-disk file into memory with no size limit. An unreadable file prints the
     * error and returns null, as does an on-disk entry whose file no longer resolves.
     */
    public static final byte[] readBytes(ClipDataStorage clipDataStorage) {
        if (clipDataStorage instanceof ClipDataStorage.OnDisk) {
            ClipFileAsset inner = ((ClipDataStorage.OnDisk) clipDataStorage).getInner();
            ClipFileRef fileRef = ClipFileRefs.resolveExistingFile(inner);
            if (fileRef != null) {
                try {
                    return FilesKt.readBytes(new File(ClipFileRefs.toPathString(fileRef.getPath())));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return null;
        }
        if (clipDataStorage instanceof ClipDataStorage.InMemory) {
            return ((ClipDataStorage.InMemory) clipDataStorage).getInner();
        }
        Unreachable.fail();
        return null;
    }

    /**
     * Both branches decode the bytes as UTF-8. On-disk read errors are printed and give null.
     */
    public static final String readText(ClipDataStorage clipDataStorage) {
        if (clipDataStorage instanceof ClipDataStorage.OnDisk) {
            ClipFileAsset inner = ((ClipDataStorage.OnDisk) clipDataStorage).getInner();
            ClipFileRef fileRef = ClipFileRefs.resolveExistingFile(inner);
            if (fileRef != null) {
                try {
                    return FilesKt.readText(new File(ClipFileRefs.toPathString(fileRef.getPath())), Charsets.UTF_8);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return null;
        }
        if (clipDataStorage instanceof ClipDataStorage.InMemory) {
            byte[] bytes = ((ClipDataStorage.InMemory) clipDataStorage).getInner();
            return new String(bytes, CharsetConstants.UTF_8);
        }
        Unreachable.fail();
        return null;
    }

    /**
     * For on-disk video, MediaMetadataRetriever takes its time argument in microseconds, so 10
     * asks for a frame at or near the very start. The retriever is released in finally even when
     * setDataSource throws. In-memory data is decoded as a still image through decodeSampledBytes,
     * not as video.
     */
    public static final Bitmap loadVideoFrame(ClipDataStorage clipDataStorage) {
        Bitmap bitmap = null;
        if (clipDataStorage instanceof ClipDataStorage.OnDisk) {
            ClipFileAsset inner = ((ClipDataStorage.OnDisk) clipDataStorage).getInner();
            ClipFileRef fileRef = ClipFileRefs.resolveExistingFile(inner);
            if (fileRef != null) {
                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                        mediaMetadataRetriever.setDataSource(ClipFileRefs.toPathString(fileRef.getPath()));
                        bitmap = mediaMetadataRetriever.getFrameAtTime(10L);
                    } finally {
                        mediaMetadataRetriever.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return bitmap;
        }
        if (clipDataStorage instanceof ClipDataStorage.InMemory) {
            return decodeSampledBytes(((ClipDataStorage.InMemory) clipDataStorage).getInner());
        }
        Unreachable.fail();
        return null;
    }

    /**
     * On-disk size comes from the size recorded on the file reference, not from the file itself,
     * so it is returned even if the file is gone. In-memory size is the byte count.
     */
    public static final long getStorageSize(ClipDataStorage clipDataStorage) {
        if (clipDataStorage instanceof ClipDataStorage.OnDisk) {
            return ((ClipDataStorage.OnDisk) clipDataStorage).getInner().getReference().getSize_s_VKNKU();
        }
        if (clipDataStorage instanceof ClipDataStorage.InMemory) {
            return ((ClipDataStorage.InMemory) clipDataStorage).getInner().length;
        }
        Unreachable.fail();
        return 0L;
    }

    /**
     * Wraps one captured text clip into a single-item capture model, runs it through
     * AcquisitionPlanner, and converts the accepted representations into in-memory clip entries.
     * The timestamp argument is passed to ClipContent next to the capture time. Throws
     * IllegalStateException when the shared counter has run out, and IllegalArgumentException when
     * nothing importable remains.
     */
    public static final ClipContent buildClipContent(CapturedTextClip capturedTextClip, long timestamp) {
        String sessionId = CaptureIds.sessionId;
        long captureNumber = CaptureIds.counter.incrementAndGet();
        // incrementAndGet on a long wraps to a negative value after Long.MAX_VALUE, so any
        // non-positive number is treated as exhausted rather than reusing ids.
        if (captureNumber > 0) {
            CaptureKey captureKey = new CaptureKey(sessionId, captureNumber);
            long capturedAtEpochMs = capturedTextClip.getCapturedAtEpochMs();
            boolean sensitive = capturedTextClip.isSensitive();
            List<String> mimeTypes = capturedTextClip.getMimeTypes();
            long descriptionTimestampMs = capturedTextClip.getDescriptionTimestampMs();
            // A zero description timestamp is stored as null.
            Long descriptionTimestamp = descriptionTimestampMs == 0L ? null : Long.valueOf(descriptionTimestampMs);
            CaptureAttributes captureAttributes = new CaptureAttributes(sensitive, new ClipboardMetadata(null, mimeTypes, descriptionTimestamp));
            Iterable inlineItems = CollectionUtilsKt.singletonList(new InlineClipboardItem(capturedTextClip.getText()));
            ArrayList capturedItems = new ArrayList();
            // Header ids start at 1 and rise with each representation added. With one text item,
            // the text header gets id 1, and acceptedIds is later matched against these ids.
            long nextHeaderId = 1L;
            for (InlineClipboardItem inlineClipboardItem : (Iterable<InlineClipboardItem>) inlineItems) {
                BackingArrayList builder = CollectionUtilsKt.newBuilder();
                String text = inlineClipboardItem.text;
                // A null text adds no header, so the item is dropped and the method ends in the
                // IllegalArgumentException below.
                if (text != null) {
                    // The text is offered under both a MIME tag and a UTI tag on the same
                    // representation.
                    builder.add(new CaptureHeader(nextHeaderId, CollectionUtilsKt.listOfArray(new CaptureAttribute[]{new CaptureAttribute(AttributeKind.MIME, "text/plain"), new CaptureAttribute(AttributeKind.UTI, "public.utf8-plain-text")}), new InlineSource(text)));
                    nextHeaderId += 1L;
                }
                BackingArrayList headers = CollectionUtilsKt.toImmutableOrEmpty(builder);
                if (headers.isEmpty()) {
                    headers = null;
                }
                CapturedClipboardItem capturedClipboardItem = headers != null ? new CapturedClipboardItem(0, headers) : null;
                if (capturedClipboardItem != null) {
                    capturedItems.add(capturedClipboardItem);
                }
            }
            CaptureModel capturedClip = new CaptureModel(2, captureKey, capturedAtEpochMs, captureAttributes, capturedItems);
            ImportPlan importPlan = AcquisitionPlanner.buildAcquisitionPlan(capturedClip);
            ArrayList indexedItems;
            // A blocked plan imports nothing. Otherwise only representations the plan marks
            // REQUIRED are kept, and others are skipped silently.
            if (!importPlan.isBlocked()) {
                Set acceptedIds = new HashSet();
                for (Object plan : importPlan.representations) {
                    RepresentationPlan representationPlan = (RepresentationPlan) plan;
                    if (representationPlan.requirement == AcquisitionRequirement.REQUIRED) {
                        acceptedIds.add(representationPlan.id);
                    }
                }
                indexedItems = new ArrayList();
                outer:
                for (Object element : capturedItems) {
                    CapturedClipboardItem capturedClipboardItem = (CapturedClipboardItem) element;
                    ArrayList entries = new ArrayList();
                    for (CaptureHeader captureHeader : (AbstractList<CaptureHeader>) capturedClipboardItem.representations) {
                        if (acceptedIds.contains(captureHeader.id)) {
                            CaptureSource payload = captureHeader.source;
                            InlineSource textPayload = payload instanceof InlineSource ? (InlineSource) payload : null;
                            String text;
                            String entryMimeType;
                            ClipEntry clipEntry;
                            // Every accepted header must carry inline text and a resolvable MIME
                            // type. If any one fails, the whole import is abandoned, not just that
                            // header: the result is nulled and both loops are left.
                            if (textPayload != null && (text = textPayload.text) != null && (entryMimeType = RepresentationTypes.mimeTypeOf(captureHeader)) != null) {
                                byte[] bytes = text.getBytes(CharsetConstants.UTF_8);
                                clipEntry = ClipboardKt.newDataInMemoryClipEntry(bytes, entryMimeType);
                            } else {
                                clipEntry = null;
                            }
                            if (clipEntry == null) {
                                indexedItems = null;
                                break outer;
                            }
                            entries.add(clipEntry);
                        }
                    }
                    // Items with no accepted representation are left out instead of becoming empty
                    // ClipItems.
                    if (entries.isEmpty()) {
                        entries = null;
                    }
                    IndexedClipItem indexedClipItem = entries != null ? new IndexedClipItem(capturedClipboardItem.index, new ClipItem(entries)) : null;
                    if (indexedClipItem != null) {
                        indexedItems.add(indexedClipItem);
                    }
                }
            } else {
                indexedItems = null;
            }
            ClipContent clipContent;
            if (indexedItems != null && !indexedItems.isEmpty()) {
                ArrayList clipItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedItems, 10));
                for (Object element : indexedItems) {
                    clipItems.add(((IndexedClipItem) element).item);
                }
                // The flag value 64 is attached only for sensitive captures; otherwise flags stay
                // null.
                UnsignedInt flags = capturedClip.attributes.sensitive ? new UnsignedInt(64) : null;
                clipContent = new ClipContent(clipItems, capturedClip.capturedAtEpochMs, timestamp, flags, null, null);
            } else {
                clipContent = null;
            }
            if (clipContent != null) {
                return clipContent;
            }
            throw new IllegalArgumentException("CapturedTextClip did not produce importable inline content");
        }
        throw new IllegalStateException("capture ID exhausted");
    }

    /**
     * Builds a Uri through FileUtils.getUriForFile only for on-disk data with a resolvable file.
     * In-memory data and missing files give null.
     */
    public static final Uri getStorageUri(ClipDataStorage clipDataStorage, Context context) {
        OsPath storagePath = getStoragePath(clipDataStorage);
        if (storagePath != null) {
            return FileUtils.getUriForFile(context, ClipFileRefs.toPathString(storagePath));
        }
        return null;
    }
}
