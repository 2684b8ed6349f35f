package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.Image;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.interfaces.Detector;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AtomicFile;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import app.welrizo.clipboard.Clip;
import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.HistoryItem;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.v1.R;
import app.welrizo.v1.shizuku.IClipboardMonitorService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several roles chosen by $tag. Each method reads _primary and _secondary as the
 * types its role stores, so calling a method meant for another role fails with ClassCastException.
 */
public final class TaggedHolder implements ImageAnalysis.Analyzer, ClipStore, ResultCallback10, ChunkReader, PlayerControls, JsonFetcher, ResultCallback7, ThumbnailListener {

    public final byte $tag;

    public Object _primary;
    public Object _secondary;


    /**
     * Each tag pre-fills the fields its methods cast. Any tag not listed gets an AtomicReference
     * and a zero CountHolder.
     */
    public TaggedHolder(byte b) {
        this.$tag = b;
        switch (b) {
            case 5:
                this._primary = new AtomicInteger();
                this._secondary = new AtomicInteger();
                return;
            case 6:
                ValueSlot valueSlot = new ValueSlot((byte) 3);
                this._primary = valueSlot;
                this._secondary = new AtomicReference(null);
                return;
            case 23:
                this._primary = ServiceState.IDLE;
                return;
            case 28:
                this._primary = androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this._secondary = androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(PreviewGreenTintQuirk.class);
                return;
            default:
                this._primary = new AtomicReference();
                this._secondary = new CountHolder(0);
                return;
        }
    }


    public TaggedHolder(Object o, byte i) {
        this.$tag = i;
        this._secondary = o;
    }

    public TaggedHolder(Object first, Object second, byte b) {
        this.$tag = b;
        this._primary = first;
        this._secondary = second;
    }

    public TaggedHolder(byte b, boolean z) {
        this.$tag = b;
    }

    public TaggedHolder(byte b, Object o, Object p, boolean z) {
        this.$tag = b;
        this._secondary = o;
        this._primary = p;
    }

    public TaggedHolder(Context context) {
        this.$tag = 11;
        if (context == null) throw new NullPointerException();
        // The file sits in the no-backup directory, so platform backups do not copy it.
        this._primary = new AtomicFile(new File(context.getNoBackupFilesDir(), "shizuku-provider-observation-secret.bin"));
        this._secondary = new SecureRandom();
    }

    public TaggedHolder(ObjectPool cache) {
        this.$tag = 0;
        WorkerContext transformer = new WorkerContext(cache);
        FlagSet factory = new FlagSet((byte) 1);
        this._primary = transformer;
        this._secondary = factory;
    }

    public TaggedHolder(QuickInputController shell) {
        this.$tag = 8;
        this._secondary = shell;
        this._primary = shell.source;
    }

    public TaggedHolder(StreamOpener resourceOne, ParserFactory resourceTwo, ScanLimits context) {
        this.$tag = 4;
        this._primary = resourceOne;
        this._secondary = resourceTwo;
    }

    /** QR analyzer: provider gets the raw text of each detected code. */
    public TaggedHolder(Function1 provider) {
        this.$tag = 12;
        this._primary = provider;
        this._secondary = BarcodeScanning.getClient();
    }

    /**
     * Tag 12: passes the frame to the barcode scanner and the first code's raw text to the
     * provider. The frame is closed once the scan completes, so the next one can come in.
     */
    @Override
    public final void analyze(ImageProxy imageProxy) {
        Image mediaImage = imageProxy.getImage();
        // A frame with no image is closed and skipped.
        if (mediaImage == null) {
            imageProxy.close();
            return;
        }
        Detector<List<Barcode>> scanner = (BarcodeScanner) this._secondary;
        scanner.process(mediaImage, imageProxy.getImageInfo().getRotationDegrees())
                .addOnSuccessListener(barcodes -> {
                    for (Barcode barcode : barcodes) {
                        String rawValue = barcode.getRawValue();
                        if (rawValue != null) {
                            ((Function1) this._primary).invoke(rawValue);
                            return;
                        }
                    }
                })
                .addOnCompleteListener(task -> imageProxy.close());
    }

    public TaggedHolder(LayoutPlan plan, List themes) {
        this.$tag = 15;
        if (plan == null) throw new NullPointerException();
        this._primary = plan;
        this._secondary = themes;
    }

    @Override
    public final void reset() {
        ByteWindow buf = (ByteWindow) this._primary;
        // The position is moved to the array length under the buffer's own lock.
        synchronized (buf) {
            buf.position = buf.data.length;
        }
    }

    @Override
    public final void close() {
        QuickInputController shell = (QuickInputController) this._secondary;
        shell.lease.release();
    }

    @Override
    public final void release() {
        QuickInputController shell = (QuickInputController) this._secondary;
        DualHolder insert = shell.activeInsert;
        shell.lease.release();
        if (insert != null) {
            ((InsertSession) insert.second).input.close();
        }
    }

    @Override
    public final InputSource getSource() {
        return (InputSource) this._primary;
    }

    @Override
    public final void readInto(ChunkSource dest, int len) throws IOException {
        int[] tracker = (int[]) this._secondary;
        try {
            dest.read((byte[]) this._primary, tracker[0], len);
            tracker[0] += len;
        } finally {
            dest.close();
        }
    }

    /**
     * Session states run IDLE to ACTIVE here, then ACTIVE to STOPPING (tryStopSession) and
     * STOPPING to IDLE (endStopping), or ACTIVE straight to IDLE (endSession). Generations are
     * compared by identity, so a call carrying a stale generation changes nothing.
     */
    public final boolean tryStartSession(Object nextGeneration) {
        synchronized (this) {
            if ((ServiceState) this._primary == ServiceState.IDLE) {
                this._primary = ServiceState.ACTIVE;
                this._secondary = nextGeneration;
                return true;
            }
            return false;
        }
    }

    public final boolean isActiveFor(Object generation) {
        // A null generation throws NullPointerException instead of matching a cleared slot.
        generation.getClass();
        synchronized (this) {
            return (ServiceState) this._primary == ServiceState.ACTIVE && this._secondary == generation;
        }
    }

    /**
     * Reads the archive from the opened stream and keeps only the wanted files, under three
     * limits. The whole archive may expand to at most 256 MiB (268435456 bytes). Each kept file
     * holds at most 8 MiB (8388608), and all kept files together hold at most 24 MiB (25165824).
     * The stream is closed on both the success and the failure path.
     */
    public final ArchiveContents readZipEntries(Function1 fileFilter) throws IOException, ArchiveLimitException, InvalidArchiveException {
        Closeable inputStream = (Closeable) ((StreamOpener) this._primary).open();
        ArchiveContents contents;
        try {
            InputStream is = (InputStream) inputStream;
            ZipInputStream zis = new ZipInputStream(is);
            LinkedHashMap filesMap = new LinkedHashMap();
            ArrayList rawEntriesList = new ArrayList();

            byte[] buffer = new byte[65536];
            long totalCompressedBytes = 0;
            long totalUncompressedBytes = 0;
            boolean hasAnyBombDetection = false;

            while (true) {
                ZipEntry entry = zis.getNextEntry();
                if (entry == null) {
                    break;
                }

                // At most 10000 entries are accepted. Directories, duplicates and unwanted entries
                // all count, and the 10001st entry throws ArchiveLimitException.
                if (rawEntriesList.size() >= 10000) {
                    throw new ArchiveLimitException();
                }
                String path = entry.getName();
                rawEntriesList.add(path);

                // Only the first entry with a given name is kept. A later duplicate is still
                // drained and counted, but its bytes are discarded and the first copy stays in the
                // map.
                boolean isDesiredFile = !entry.isDirectory()
                        && !filesMap.containsKey(path)
                        && ((Boolean) fileFilter.invoke(path)).booleanValue();

                // A wanted entry that no longer fits into the overall budget is skipped
                if (isDesiredFile && totalCompressedBytes >= 25165824) {
                    // The archive-level flag is set when a wanted file is skipped whole. The
                    // per-entry truncated flag covers a file that was cut short.
                    hasAnyBombDetection = true;
                }

                boolean hasBomb = false;
                ByteArrayOutputStream bos = (isDesiredFile && totalCompressedBytes < 25165824)
                        ? new ByteArrayOutputStream()
                        : null;

                long perFileBytes = 0;
                // Every entry is read to its end, even one that is not kept, so the uncompressed
                // total counts the whole archive and the limit cannot be dodged with unwanted
                // entries. The first byte past 256 MiB throws ArchiveLimitException and the method
                // returns nothing.
                while (true) {
                    int bytesRead = zis.read(buffer);
                    if (bytesRead < 0) {
                        break;
                    }
                    totalUncompressedBytes += bytesRead;
                    if (totalUncompressedBytes > 268435456) {
                        throw new ArchiveLimitException();
                    }
                    if (bos != null) {
                        // Worked example: 20 MiB are already kept and a 6 MiB entry arrives. The
                        // per-file room is 8 MiB and the total room is 24 − 20 = 4 MiB, so 4 MiB
                        // is stored, the rest is dropped, and the entry is marked truncated.
                        long availablePerFile = 8388608 - perFileBytes;
                        long availableTotal = 25165824 - totalCompressedBytes;
                        // Both clamps keep the allowance at zero or above, so a full budget writes
                        // nothing rather than passing a negative length.
                        if (availablePerFile < 0) availablePerFile = 0;
                        if (availableTotal < 0) availableTotal = 0;
                        long allowed = Math.min(availablePerFile, availableTotal);

                        int byteLimit = (int) Math.min(bytesRead, allowed);
                        if (byteLimit > 0) {
                            bos.write(buffer, 0, byteLimit);
                        }
                        perFileBytes += byteLimit;
                        totalCompressedBytes += byteLimit;
                        // The entry is marked truncated only when bytes were actually dropped. An
                        // entry that lands exactly on the limit stays unmarked.
                        if (byteLimit < bytesRead) {
                            hasBomb = true;
                        }
                    }
                }
                if (bos != null) {
                    byte[] outputBytes = Objects.requireNonNull(bos.toByteArray());
                    filesMap.put(path, new ArchiveEntry(outputBytes, hasBomb));
                }
            }

            // A stream with no entries at all, directories included, is rejected rather than
            // returned as an empty result.
            if (rawEntriesList.isEmpty()) {
                throw new InvalidArchiveException();
            }

            contents = new ArchiveContents(filesMap, rawEntriesList, hasAnyBombDetection);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseOps.closeFinally(inputStream, th);
            }
        }
        inputStream.close();
        return contents;
    }

    /**
     * Returns true when the handler stopped the scan early, or when the whole document was passed
     * to it and the entry was not truncated. Returns false for nesting deeper than 256, for any
     * parse failure, and for a truncated entry that ran to its end. A disallowed declared
     * encoding, DOCTYPE or ENTITY throws InvalidArchiveException before parsing starts.
     */
    public final boolean scanXml(ArchiveEntry entry, BinaryFunction handler) throws CharacterCodingException, XmlPullParserException, InvalidArchiveException {
        entry.getClass();
        XmlPullParser parser = (XmlPullParser) ((ParserFactory) this._secondary).create();
        byte[] data = entry.bytes;
        Integer twoByteMark = 2;
        Integer noMark = 0;

        // Detect the charset from a byte order mark or from the first '<'
        ValuePair detected;
        // The byte order marks EF BB BF (UTF-8), FE FF (UTF-16BE) and FF FE (UTF-16LE) are skipped
        // by their length before decoding. Without a mark, a zero byte next to '<' selects the
        // UTF-16 byte order and nothing is skipped.
        if (XmlSniffer.byteAt(0, data) == 239 && XmlSniffer.byteAt(1, data) == 187 && XmlSniffer.byteAt(2, data) == 191) {
            Integer threeByteMark = 3;
            detected = new ValuePair(KnownCharsets.utf8, threeByteMark);
        } else if (XmlSniffer.byteAt(0, data) == 254 && XmlSniffer.byteAt(1, data) == 255) {
            detected = new ValuePair(KnownCharsets.utf16Be, twoByteMark);
        } else if (XmlSniffer.byteAt(0, data) == 255 && XmlSniffer.byteAt(1, data) == 254) {
            detected = new ValuePair(KnownCharsets.utf16Le, twoByteMark);
        } else if (XmlSniffer.byteAt(0, data) == 0 && XmlSniffer.byteAt(1, data) == 60) {
            detected = new ValuePair(KnownCharsets.utf16Be, noMark);
        } else if (XmlSniffer.byteAt(0, data) == 60 && XmlSniffer.byteAt(1, data) == 0) {
            detected = new ValuePair(KnownCharsets.utf16Le, noMark);
        } else {
            detected = new ValuePair(KnownCharsets.utf8, noMark);
        }

        Charset charset = (Charset) detected.first;
        int markLength = ((Number) detected.second).intValue();
        CharsetDecoder decoder = charset.newDecoder();
        CodingErrorAction action = CodingErrorAction.REPLACE;
        // Malformed or unmappable bytes become replacement characters, so bad bytes alter the text
        // instead of aborting the decode.
        CharsetDecoder lenientDecoder = decoder.onMalformedInput(action).onUnmappableCharacter(action);
        // Clamped so the wrapped length is never negative.
        int remaining = data.length - markLength;
        String text = lenientDecoder.decode(ByteBuffer.wrap(data, markLength, remaining < 0 ? 0 : remaining)).toString();
        text.getClass();

        RegexPattern declaration = XmlSniffer.encodingDeclaration;
        // Only the first 256 characters are searched for the encoding declaration. A declaration
        // later in the text is not checked.
        String head = TextOps.take(256, text);
        Matcher matcher = declaration.pattern.matcher(head);
        matcher.getClass();
        boolean found = matcher.find(0);
        String declaredEncoding = null;
        GroupMatch match;
        if (!found) {
            match = null;
        } else {
            match = new GroupMatch(matcher, head);
        }
        if (match != null) {
            declaredEncoding = (String) ((GroupValues) match.getGroupValues()).get(1);
        }
        if (declaredEncoding != null) {
            Set allowed = XmlSniffer.allowedEncodings;
            Locale locale = Locale.ROOT;
            locale.getClass();
            // Locale.ROOT keeps the lower-casing independent of the device locale before the
            // lookup in the allowed set.
            String normalized = declaredEncoding.toLowerCase(locale);
            normalized.getClass();
            if (!allowed.contains(normalized)) {
                throw new InvalidArchiveException();
            }
        }
        // Any DOCTYPE or ENTITY text anywhere in the document rejects the entry, so no entity
        // declaration ever reaches the parser.
        if (TextOps.contains(text, "<!DOCTYPE", false) || TextOps.contains(text, "<!ENTITY", false)) {
            throw new InvalidArchiveException();
        }

        parser.setInput(new StringReader(text));
        try {
            int eventType = parser.getEventType();
            int fallbackDepth = 0;
            // Event 1 is END_DOCUMENT, and 2 and 3 are START_TAG and END_TAG.
            for (; eventType != 1; eventType = parser.next()) {
                if (parser.getDepth() > 256) {
                    return false;
                }
                // Content inside Fallback elements is not passed to the handler
                if (eventType == 2 || eventType == 3) {
                    if (XmlSniffer.localName(parser.getName()).equals("Fallback")) {
                        if (eventType == 2) {
                            // A counter rather than a flag, so nested Fallback elements are
                            // skipped until the outermost one closes. The Fallback tags themselves
                            // are never passed to the handler either.
                            fallbackDepth++;
                            continue;
                        }
                        fallbackDepth--;
                        continue;
                    }
                }
                // A handler that returns false ends the scan as a success.
                if (fallbackDepth == 0 && !((Boolean) handler.invoke(parser, eventType)).booleanValue()) {
                    return true;
                }
            }
            // Reaching the end of a truncated entry counts as failure, because part of the
            // document was never seen.
            return !entry.truncated;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public final TaskImpl fetch(Object settingsData) throws InterruptedException, ExecutionException, JSONException {
        SettingsLoader controller = (SettingsLoader) this._secondary;
        BackgroundExecutor serviceThread = (BackgroundExecutor) ((WorkerContext) this._primary).worker;
        SettingsFetchTask discovery = new SettingsFetchTask(this, (byte) 5);
        JSONObject networkResponse = (JSONObject) serviceThread.executor.submit(discovery).get();
        if (networkResponse != null) {
            Settings parsedSettings = ((DualHolder) controller.parser).parseSettings(networkResponse);
            SettingsFile fileManager = (SettingsFile) controller.cacheFile;
            long expiration = parsedSettings.expiresAtMillis;
            FileWriter writer = null;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }

            try {
                try {
                    // The expiry is stored with the cached copy so it survives a reload from the
                    // file.
                    networkResponse.put("expires_at", expiration);
                    writer = new FileWriter((File) fileManager.file);
                    writer.write(networkResponse.toString());
                    writer.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                }
            } finally {
                IoUtil.closeOrLog(writer, "Failed to close settings writer.");
            }

            SettingsLoader.logSettings(networkResponse, "Loaded settings: ");
            String validatedInstanceId = ((InstallationIdentity) controller.identity).instanceId;
            // Mode 0 is MODE_PRIVATE.
            SharedPreferences prefs = ((Context) controller.context).getSharedPreferences("com.google.firebase.crashlytics", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("existing_instance_identifier", validatedInstanceId);
            editor.apply();

            ((AtomicReference) controller.settings).set(parsedSettings);
            TaskSource checkpoint = (TaskSource) ((AtomicReference) controller.settingsTask).get();
            checkpoint.trySetResult(parsedSettings);
        }
        return TaskUtil.forResult(null);
    }

    @Override
    public final Producer getSettings() {
        QuickInputController shell = (QuickInputController) this._secondary;
        shell.setActive(true);
        return new SessionTask(shell, (byte) 20);
    }

    @Override
    public final void setVolume(float newGain) {
        GestureDispatcher global = GestureDispatcher.instance;
        GestureHost activePlayer = GestureDispatcher.current();
        if (activePlayer != null) {
            activePlayer.onGestureProgress(this, newGain);
        }
    }

    @Override
    public final void setSpeed(float speed) {
        // Ends the gesture and clears the host's action only if it is still this one.
        GestureAction action = (GestureAction) this._secondary;
        action.inProgress = false;
        GestureDispatcher global = GestureDispatcher.instance;
        GestureHost activePlayer = GestureDispatcher.current();
        if (activePlayer != null) {
            activePlayer.onGestureEnd(this, speed);
        }
        GestureHost envelope = (GestureHost) this._primary;
        if (envelope.activeAction == action) {
            envelope.clearAction();
        }
    }

    @Override
    public final boolean isMuted() {
        // Marks the action as in progress before asking the dispatcher to begin. If refused, the
        // mark is undone, and a cancelled action is also cleared from the host when it is still
        // current.
        GestureAction action = (GestureAction) this._secondary;
        action.inProgress = true;
        GestureDispatcher global = GestureDispatcher.instance;
        boolean paused = global.tryBegin(this);
        if (!paused) {
            action.inProgress = false;
            if (action.cancelled) {
                GestureHost envelope = (GestureHost) this._primary;
                if (envelope.activeAction == action) {
                    envelope.clearAction();
                }
            }
        }
        return paused;
    }

    @Override
    public final boolean isPlaying() {
        GestureAction action = ((GestureHost) this._primary).activeAction;
        GestureAction fromThis = (GestureAction) this._secondary;
        // True only while the host's current action is this one and it is not cancelled.
        return action == fromThis && !fromThis.cancelled;
    }

    public final synchronized void endSession(Object targetGeneration) {
        if ((ServiceState) this._primary == ServiceState.ACTIVE && this._secondary == targetGeneration) {
            this._primary = ServiceState.IDLE;
            this._secondary = null;
        }
    }

    @Override
    public final void onSuccess(Object response) {
        FetchStage renderer = (FetchStage) this._secondary;
        LoadData request = (LoadData) this._primary;
        LoadData activeRequest = renderer.loadRequest;

        // Results for a request that is no longer the stage's current one are dropped. The
        // comparison is by identity.
        if (activeRequest != null && activeRequest == request) {
            FetchStage targetRenderer = (FetchStage) this._secondary;
            LoadData targetRequest = (LoadData) this._primary;
            CacheStrategy resourceCache = targetRenderer.helper.cacheStrategy;

            // Cacheable data is handed back to the job to be written to the cache first
            if (response != null && resourceCache.isDataCacheable(targetRequest.fetcher.getDataSource())) {
                targetRenderer.dataToCache = response;
                FetchCallback host = targetRenderer.callback;
                // The job is re-run on the unlimited pool or the source pool, depending on the
                // engine, to write the cached data. A null response skips this and is delivered
                // directly.
                host.runReason = 2;
                EngineRef hostExecutor = host.engine;
                (hostExecutor.useUnlimitedPool ? hostExecutor.unlimitedExecutor : hostExecutor.sourceExecutor).execute(host);
                return;
            }

            FetchCallback consumer = targetRenderer.callback;
            CacheKey cacheKey = targetRequest.key;
            DataFetcherRef cachedRequest = targetRequest.fetcher;
            consumer.onDataFetchReady(cacheKey, response, cachedRequest, cachedRequest.getDataSource(), targetRenderer.sourceKey);
        }
    }

    @Override
    public final void onError(Exception exception) {
        FetchStage renderer = (FetchStage) this._secondary;
        LoadData request = (LoadData) this._primary;
        LoadData activeRequest = renderer.loadRequest;

        if (activeRequest != null && activeRequest == request) {
            FetchStage targetRenderer = (FetchStage) this._secondary;
            LoadData targetRequest = (LoadData) this._primary;
            FetchCallback resourceHost = targetRenderer.callback;

            SourceKey localOptions = targetRenderer.sourceKey;
            DataFetcherRef safeTarget = targetRequest.fetcher;

            resourceHost.onDataFetchFailed(localOptions, exception, safeTarget, safeTarget.getDataSource());
        }
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    public final synchronized Object withActiveGeneration(Function1 predicate, Function1 consumer) {
        Object targetGeneration = this._secondary;
        // The predicate runs while this object's lock is held, so it must not call back into this
        // holder from another thread.
        boolean isNotActive = ((ServiceState) this._primary != ServiceState.ACTIVE)
                || (targetGeneration == null)
                || !((Boolean) predicate.invoke(targetGeneration)).booleanValue();

        if (isNotActive) {
            throw new IllegalArgumentException("session generation is not active");
        }
        return consumer.invoke(targetGeneration);
    }

    /**
     * Returns the generation being stopped, or null when idle, already stopping, or refused by the
     * predicate. Only the caller that gets a non-null result should call endStopping.
     */
    public final synchronized Object tryStopSession(Function1 predicate) {
        Object targetGeneration = this._secondary;
        if (targetGeneration == null) {
            return null;
        }

        boolean isValid = ((ServiceState) this._primary == ServiceState.ACTIVE)
                && ((Boolean) predicate.invoke(targetGeneration)).booleanValue();

        if (isValid) {
            this._primary = ServiceState.STOPPING;
            return targetGeneration;
        }
        return null;
    }

    public final synchronized void endStopping(Object targetGeneration) {
        if ((ServiceState) this._primary == ServiceState.STOPPING && this._secondary == targetGeneration) {
            this._primary = ServiceState.IDLE;
            this._secondary = null;
        }
    }

    @Override
    public final Integer indexOf(Clip element) {
        Integer fallbackId = R.string.quick_input_insert_select_field;
        element.getClass();
        QuickInputController shell = (QuickInputController) this._secondary;
        DualHolder nativeComplex = shell.activeInsert;

        if (nativeComplex == null) {
            return fallbackId;
        }

        InsertSession evaluator = (InsertSession) nativeComplex.second;
        Number runningId = evaluator.currentResult();

        // A result already produced by the session wins over starting a new insert.
        if (runningId != null) {
            fallbackId = runningId.intValue();
        } else {
            HistoryItem historyItem = Welrizo_kitKt.getHistoryItemFromClip(element);
            HistoryItem.Clip mappedClip = historyItem instanceof HistoryItem.Clip ? (HistoryItem.Clip) historyItem : null;

            if (mappedClip != null) {
                ClipHistoryItem targetItem = mappedClip.getItem();
                if (targetItem != null) {
                    evaluator.pendingJob = InsertSession.startInsert(evaluator, targetItem, element, null, InsertMode.APPEND, null);
                    fallbackId = null;
                }
            }
        }

        if (fallbackId == null) {
            shell.handled = true;
        }
        return fallbackId;
    }

    @Override
    public final void showThumbnail(BitmapRecycler l, Bitmap bitmap) {
        // With no stored error the bitmap is left alone. With an error it is recycled first and
        // the IOException is rethrown unchecked.
        IOException exception = ((ThumbnailResult) this._secondary).error;
        if (exception == null) {
            return;
        }

        if (bitmap != null) {
            l.recycle(bitmap);
        }
        throw sneakyThrow(exception);
    }

    @Override
    public final String toString() {
        switch (this.$tag) {
            case 9: {
                MatrixState state = (MatrixState) this._primary;
                String text = "[ ";
                if (state != null) {
                    for (int i = 0; i < 9; i++) {
                        text = new StringBuilder(text).append(((MatrixState) this._primary).values[i]).append(" ").toString();
                    }
                }
                return TextUtil.builderOf(text, "] ").append((MatrixState) this._primary).toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final void onResult(PendingFrame message) {
        Image data = message.proxy.acquireImage();
        // A frame with no image is closed and skipped.
        if (data == null) {
            message.close();
            return;
        }

        int heightPar = message.info.getRotationDegrees();
        long capturedTs = SystemClock.elapsedRealtime();
        InputFrame.checkRotation(heightPar);

        int formatCap = data.getFormat();
        // 256 is JPEG and 35 is YUV_420_888. Any other format fails the assertion.
        boolean isCapturable = (formatCap == 256) || (formatCap == 35);
        Assertions.checkArgument(isCapturable, "Only JPEG and YUV_420_888 are supported now");

        Image.Plane[] sourcePlanes = data.getPlanes();
        int heightAdjusted = 0;
        InputFrame processedImage = null;

        if (formatCap == 256) {
            Image.Plane defaultPlane = data.getPlanes()[0];
            Buffer coreBuf = defaultPlane.getBuffer();
            heightAdjusted = coreBuf.limit();

            int currentFormat = data.getFormat();
            boolean typeChk = currentFormat == 256;
            Assertions.checkArgument(typeChk, "Only JPEG is supported now");

            Image.Plane[] jpegPlanes = data.getPlanes();
            int planeLen = 0;
            if (jpegPlanes != null) {
                planeLen = jpegPlanes.length;
            }

            if (planeLen != 1) {
                Checks.illegalArgument("Unexpected image format, JPEG should have exactly 1 image plane");
                return;
            }

            ByteBuffer fillBuf = jpegPlanes[0].getBuffer();
            ((Buffer) fillBuf).rewind();
            int pendingBytes = fillBuf.remaining();
            byte[] payload = new byte[pendingBytes];
            fillBuf.get(payload);

            Bitmap rawBmp = BitmapFactory.decodeByteArray(payload, 0, pendingBytes);
            Bitmap alignedBmp = BitmapUtil.rotate(rawBmp, heightPar, rawBmp.getWidth(), rawBmp.getHeight());
            processedImage = new InputFrame(alignedBmp);
        } else {
            for (Image.Plane entry : sourcePlanes) {
                if (entry.getBuffer() != null) {
                    Buffer iterBuf = entry.getBuffer();
                    ((Buffer) iterBuf).rewind();
                }
            }
            int hBar = data.getWidth();
            int hEnd = data.getHeight();
            processedImage = new InputFrame(data, hBar, hEnd, heightPar);

            Image.Plane yPlane = data.getPlanes()[0];
            // The logged size assumes 4:2:0 sampling, so the Y plane plus half again. Example: a
            // 640×480 Y plane of 307200 bytes logs 460800.
            heightAdjusted = (yPlane.getBuffer().limit() * 3) / 2;
        }

        int finFmt = data.getFormat();
        InputFrame.logFrame(finFmt, 5, capturedTs, data.getHeight(), data.getWidth(), heightAdjusted, heightPar);

        BarcodeScannerImpl ocrClient = (BarcodeScannerImpl) this._secondary;
        TaskImpl ocrFuture = ocrClient.process(processedImage);
        int hWidth = processedImage.width;
        int hHeight = processedImage.height;

        ResultMapper mapping = new ResultMapper(ocrClient, hWidth, hHeight);
        ocrFuture.getClass();
        DirectExecutor defaultExec = ExecutorRefs.DIRECT;
        TaskImpl interceptor = new TaskImpl();

        ContinuationListener customListener = new ContinuationListener(defaultExec, mapping, interceptor);
        // The mapper gets the frame size so results can be mapped to it. Success and failure
        // listeners both run on the direct executor and are given the frame so it can be released.
        ocrFuture.listenerQueue.add(customListener);

        ocrFuture.flushListeners();
        TaggedCallback activeTransformer = new TaggedCallback(message, this, (byte) 4);

        interceptor.addOnSuccessListener(defaultExec, new TaggedListener(activeTransformer, (byte) 13));
        interceptor.addOnFailureListener(defaultExec, new TaggedListener(message, (byte) 14));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
