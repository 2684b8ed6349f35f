/*
 * Packs several unrelated helpers into one class whose three fields, target, payload and flag,
 * mean something different for each constructor, as recorded in kind. The roles are a success or
 * failure result with a message and an exception, a floating-view manager over WindowManager, a
 * size-capped text buffer that records styled spans, a log event encoder producing JSON or
 * protobuf bytes, a lock-guarded ImageReader adapter, a network callback registrar, a listener
 * queue, a request tracker and a camera dynamic range resolver. Role methods cast the fields to
 * the types their own constructor stored, so calling one on an instance built for another role
 * fails with ClassCastException or NullPointerException. Only the image reader, queue and
 * singleton paths take locks; the other roles read and write the fields without synchronization.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import app.welrizo.v1.bean.WindowConfig;
import app.welrizo.v1.bean.WindowConfigKt;

import androidx.camera.camera2.compat.DynamicRangeProfilesCompat;
import androidx.camera.camera2.internal.DynamicRangeConversions;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.internal.TargetConfig;
import androidx.core.os.HandlerCompat;

import com.bumptech.glide.request.Request;
import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public class SharedStateHolder implements ImageReaderHandle {
    /**
     * Main object of the role, depending on the constructor: for example the WindowManager,
     * StringBuilder, ImageReader, queue lock, weak request set, camera host, log config state or
     * result message.
     */
    public final Object target;
    /**
     * Secondary state of the role. It is reassigned after construction by addFloatingView,
     * removeFloatingView and enqueue, and in the image reader role it is the lock object that
     * every reader access synchronizes on.
     */
    public Object payload;
    /**
     * A per-role boolean. It means success for results and view attached for the window role. It
     * means truncated for the text buffer, listener cleared for the image reader and callback
     * registered for the network role. For the queue it means drain in progress, and the request
     * tracker's toString prints it as isPaused.
     */
    public boolean flag;
    // Tells which role this instance was constructed for
    public final byte kind;

    /**
     * Kind 3: target is the host, payload the dynamic range profiles that resolveDynamicRanges reads, and flag
     * tells whether the capability array holds the value 18.
     */
    public SharedStateHolder(ConstantsHost cd) {
        this.kind = 3;
        // getClass() serves only as a null check, so a null host fails here before anything is
        // stored.
        cd.getClass();
        this.target = cd;

        CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
        key.getClass(); // throw NPE
        // The host is read through CameraProperties, so the object passed in must implement that
        // type too or this cast throws.
        int[] is = (int[]) ((CameraProperties) cd).get(key);
        // A missing capability array is treated like one without the value, leaving flag false.
        this.flag = is != null ? ArrayUtils.containsInt(is, 18) : false;
        this.payload = OcrJobs.create(cd);
    }

    /**
     * Kind 7 builds the request tracker used by clearAndRemove and toString. Kind 9 builds a bare
     * lock object whose queue enqueue creates on first use. Any other value builds the text buffer
     * and its span list, used by appendBounded, appendWithSpan and buildLines.
     */
    public SharedStateHolder(byte b) {
        this.kind = b;
        switch (kind) {
            case 7:
                this.payload = new HashSet();
                // Requests in this set are held weakly, so entries can vanish once nothing else
                // references them, while payload holds its requests strongly.
                this.target = Collections.newSetFromMap(new WeakHashMap());
                break;
            case 9:
                // payload stays null here, so drain returns immediately until enqueue has created
                // the deque.
                target = new Object();
                break;
            default:
                this.target = new StringBuilder();
                this.payload = new ArrayList();
                break;
        }
    }
    /**
     * Result role (kind 1): flag is success, target is the message returned by getText, and
     * payload is the exception, which may be null.
     */
    public SharedStateHolder(boolean z, String str, Exception exc) {
        this.kind = 1;
        this.flag = z;
        this.target = str;
        this.payload = exc;
    }

    /**
     * Kind 5 stores the given map, list and flag by reference, without copying them.
     */
    public SharedStateHolder(LinkedHashMap linkedHashMap, ArrayList arrayList, boolean z) {
        this.kind = 5;
        this.target = linkedHashMap;
        this.payload = arrayList;
        this.flag = z;
    }

    /**
     * Kind 8 rejects null lists up front through getClass() and keeps the references as given.
     */
    public SharedStateHolder(boolean z, List list, List list2) {
        this.kind = 8;
        list.getClass(); // Throw NPE
        list2.getClass(); // Throw NPE
        this.target = list;
        this.payload = list2;
        this.flag = z;
    }

    /**
     * Kind 6 builds the floating-window manager with no view attached. Every other kind builds the
     * network role with an empty listener set and a ClipCaptureImporter, which is what getInstance
     * creates with kind 0.
     */
    public SharedStateHolder(Context context, byte b) {
        this.kind = b;
        switch (kind) {
            case 6:
                context.getClass(); // Throw NPE
                // Get the WindowManager system service
                Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
                // A context without this service fails here with NullPointerException rather than
                // at the first window call.
                systemService.getClass(); // Throw NPE
                this.target = (WindowManager) systemService;
                break;
            default:
                // registerNetworkCallback does nothing while this set is empty.
                this.payload = new HashSet();
                ContextServiceSupplier serviceSupplier = new ContextServiceSupplier(context, (byte) 4);
                CachedSupplier cachedSupplier = new CachedSupplier(serviceSupplier);
                ListenerBroadcaster dr = new ListenerBroadcaster(this);
                // registerNetworkCallback casts the supplier's value to ConnectivityManager, and
                // the broadcaster is handed this holder.
                this.target = new ClipCaptureImporter(cachedSupplier, dr);
                break;
        }
    }

    /**
     * Kind 10 keeps the config state to encode and a fresh LogSettings that both encode methods
     * overwrite; flag becomes true for any nonzero i.
     */
    public SharedStateHolder(ConfigState2 gb, int i) {
        kind = 10;
        this.payload = new LogSettings();
        this.target = gb;
        ClipHelpers.getInstance();
        this.flag = i != 0;
    }

    /**
     * Same setup as the two-argument constructor except that kind is 11; the byte argument is not
     * stored.
     */
    public SharedStateHolder(ConfigState2 gb, int i, byte b) {
        kind = 11;
        this.payload = new LogSettings();
        this.target = gb;
        ClipHelpers.getInstance();
        this.flag = i != 0;
    }

    /**
     * Image reader role (kind 2): payload is a private lock shared by every reader method, and
     * flag starts true because no listener has been set yet.
     */
    public SharedStateHolder(ImageReader imageReader) {
        kind = 2;
        payload = new Object();
        flag = true;
        target = imageReader;
    }


    /**
     * Failed result whose getText returns the message and whose payload keeps the cause.
     */
    public static SharedStateHolder failure(String errorMessage, Exception cause) {
        return new SharedStateHolder(false, errorMessage, cause);
    }

    /**
     * Failed result with a message and no cause.
     */
    public static SharedStateHolder failureOf(String errorMessage) {
        return new SharedStateHolder(false, errorMessage, null);
    }

    /**
     * Double-checked lazy singleton of the network role. The second null check inside the lock
     * stops two racing threads from both constructing it. Later calls return the first instance
     * and ignore their context argument, and only the application context is passed to the
     * constructor.
     */
    public static SharedStateHolder getInstance(Context context) {
        if (SharedStateHolder.instance == null) {
            synchronized (SharedStateHolder.class) {
                if (SharedStateHolder.instance == null) {
                    instance = new SharedStateHolder(context.getApplicationContext(), (byte) 0);
                }
            }
        }
        return SharedStateHolder.instance;
    }

    /**
     * Narrows set in place to the ranges allowed alongside range. Example: with set {A, B, C} and
     * constraints {A, B} for range, set becomes {A, B}; an empty constraint collection leaves set
     * unchanged. If the intersection is empty the method throws after set has already been
     * emptied, and the copy taken beforehand serves only the message.
     */
    public static void applyConstraint(Set set, DynamicRange range, DynamicRangeProfilesCompat o) {
        Preconditions.checkArgumentWithMessage("Cannot update already-empty constraints.", !set.isEmpty());

        // throws NPE
        o.getClass();
        range.getClass();

        Collection c = o.getDynamicRangeCaptureRequestConstraints(range);
        if (!c.isEmpty()) {
            Set set1 = CollectionUtils.copyOf(set);
            set.retainAll(c);
            if (set.isEmpty()) {
                String s = "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " + range + "\nConstraints:\n  " + c + "\nExisting constraints:\n  " + set1;
                throw new IllegalArgumentException(s.toString());
            }
        }
    }

    /**
     * Tests a fully specified candidate against a possibly partial request. On encoding, a request
     * of 0 accepts any candidate, a request of 2 accepts any except 1, and any other value must
     * match exactly. On bit depth, 0 accepts any and any other value must match. Example: request
     * (2, 10) matches candidate (3, 10) but not (1, 8) or (3, 8).
     */
    public static boolean matchesRange(DynamicRange requested, DynamicRange candidate) {
        if (candidate.isFullySpecified()) {
            int a = requested.getEncoding();
            int a2 = candidate.getEncoding();
            if (a == 2 ? a2 != 1 : a == 0 || a == a2) {
                int b = requested.getBitDepth();
                if (b == 0 || b == candidate.getBitDepth()) {
                    return true;
                }
            }
            return false;
        } else {
            // A candidate that is not fully specified is reported through Errors.report, and false
            // is returned if that call returns.
            Errors.report(candidate, " not actually fully specified.", "Fully specified range ");
            return false;
        }
    }

    /**
     * Checks the constraint set before the range match, logging a debug message under the CXCP tag
     * when the candidate falls outside it.
     */
    public static boolean isCandidateAllowed(DynamicRange requested, DynamicRange candidate, Set set) {
        if (!set.contains(candidate)) {
            if (LogGate.isEnabled(Log.DEBUG, "CXCP")) {
               Log.d("CXCP", "DynamicRangeResolver: Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + requested + "\nCandidate dynamic range:\n  " + candidate);
            }
            return false;
        } else {
            return matchesRange(requested, candidate);
        }
    }

    /**
     * Returns the first entry, in insertion order, whose encoding is not 1 and that passes
     * isCandidateAllowed. A request whose own encoding is 1 gets null at once.
     */
    public static DynamicRange findCompatibleRange(DynamicRange range, LinkedHashSet linkedHashSet, Set set) {
        if (range.getEncoding() == 1) {
            return null;
        } else {
            Iterator iterator = linkedHashSet.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    return null;
                }

                DynamicRange obj = (DynamicRange) iterator.next();
                // Each entry must be fully specified; the first one that is not goes to
                // WindowHelper.throwIllegalState, and the search ends with null if that call
                // returns.
                if (!obj.isFullySpecified()) {
                    String reason = "Fully specified DynamicRange must have fully defined encoding.";
                    WindowHelper.throwIllegalState(reason);
                    return null;
                }

                if (obj.getEncoding() != 1 && isCandidateAllowed(range, obj, set)) {
                    return obj;
                }
            }
        }
    }

    /**
     * volatile is needed by the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees the fully constructed object.
     */
    public static volatile SharedStateHolder instance;
    /**
     * Shared success result with no message and no cause.
     */
    public static final SharedStateHolder DEFAULT = new SharedStateHolder(true, (String) null, (Exception) null);


    /**
     * Stores the new size, and a y offset converted by DensityUtil.toPx, in the held layout
     * params, leaving x unchanged. It pushes them to WindowManager only if the view is attached.
     * Nothing changes when no params are held, because the view was never added or was removed.
     */
    public final void updateViewSize(View view, int width, int height, int yOffset) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) this.payload;
        if (params != null) {
            params.width = width;
            params.height = height;
            params.y = DensityUtil.toPx(yOffset);
        }
        if (view.isAttachedToWindow()) {
            WindowManager.LayoutParams params1 = (WindowManager.LayoutParams) this.payload;
            if (params1 != null) {
                ((WindowManager) this.target).updateViewLayout(view, params1);
            }
        }
    }

    /**
     * Moves an added view; unlike addFloatingView and updateViewSize, y is used as given, without
     * DensityUtil.toPx. An exception from WindowManager is printed and swallowed, and the params
     * keep the new values.
     */
    public final void updateViewPosition(View view, int x, int y) {
        if (this.flag && view.getParent() != null) {
            try {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) this.payload;
                if (params != null) {
                    params.x = x;
                    params.y = y;
                    ((WindowManager) this.target).updateViewLayout(view, params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds the view only when this manager has no view attached and the view has no parent,
     * returning true on success and false otherwise. Width, height, type, flags, format and
     * gravity come from config; x is used as given, while y goes through DensityUtil.toPx.
     */
    public final boolean addFloatingView(ScaledFrameLayout tc, WindowConfig config) {
        tc.getClass();
        if (!this.flag && tc.getParent() == null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    config.getWidth(),
                    config.getHeight(),
                    config.getType(),
                    config.getFlags(),
                    config.getFormat()
            );
            params.gravity = WindowConfigKt.toGravity(config);
            params.x = config.getInitialX();
            params.y = DensityUtil.toPx(config.getInitialY());
            try {
                ((WindowManager) this.target).addView(tc, params);
                // State changes only after addView succeeds, so a failed add leaves the manager
                // detached and a later call can retry.
                this.payload = params;
                this.flag = true;
                return true;
            } catch (Exception e) {
                Logger2.logError("Failed to add view to window manager ", e, "FloatingWindowManager", null);
            }
        }
        return false;
    }

    /**
     * Removes the view only while one is attached and the given view still has a parent. If
     * removal fails, the error is logged and flag and params are kept, so the manager still counts
     * as attached.
     */
    public final void removeFloatingView(ScaledFrameLayout tc) {
        tc.getClass();
        if (this.flag && tc.getParent() != null) {
            try {
                ((WindowManager) this.target).removeView(tc);
                this.flag = false;
                this.payload = null;
            } catch (Exception e) {
                Logger2.logError("Failed to remove view from window manager ", e, "FloatingWindowManager", null);
            }
        }
    }

    public String getText() {
        // Valid only for kind 1, where target is the message; DEFAULT returns null, and a kind
        // whose target is not a String fails the cast.
        return (String) target;
    }

    // Text Processor stuff
    public final boolean appendBounded(CharSequence sequence) {
        StringBuilder builder = (StringBuilder) this.target;
        sequence.getClass();
        if (this.flag) return false;

        // The text is capped at 1048576 chars; once full, later appends are dropped
        int remainingSpace = 1048576 - builder.length();
        if (sequence.length() <= remainingSpace) {
            builder.append(sequence);
            return true;
        }

        this.flag = true;

        // Keeps the slice length non-negative so append never receives a negative end.
        if (remainingSpace < 0)
            remainingSpace = 0;
        if (remainingSpace > 0 && Character.isHighSurrogate(sequence.charAt(remainingSpace - 1)))
            --remainingSpace;

        builder.append(sequence, 0, remainingSpace);
        return false;
    }

    /**
     * Appends the text and records its range with the given style. The span covers whatever part
     * was actually written, even after truncation, and a null style records no span. A newline
     * follows only when the text went in whole, and it stays outside the span. Example: on an
     * empty buffer, "Title" gives span (0, 5) and buffer "Title\n".
     */
    public final boolean appendWithSpan(CharSequence sequence, HeadingContract fz) {
        sequence.getClass();
        StringBuilder builder = (StringBuilder) this.target;
        int spanStart = builder.length();
        boolean appended = appendBounded(sequence);
        if (fz != null && builder.length() > spanStart) {
            ((ArrayList) this.payload).add(new StyledRange(spanStart, builder.length(), fz));
        }
        return appended && appendBounded("\n");
    }

    /**
     * Produces the final text, with '\n' characters stripped by StringUtils.stripChars, together
     * with the recorded spans fitted to it.
     */
    public final PendingBitmap buildLines() {
        String text = ((StringBuilder) this.target).toString();
        String trimmed = StringUtils.stripChars(text, new char[]{'\n'});
        ArrayList existingSpans = (ArrayList) this.payload;
        ArrayList clampedSpans = new ArrayList();
        // Each span ends at the trimmed text's end at the latest; spans with start not before end
        // are left out of the result.
        for (Object o : existingSpans) {
            StyledRange span = (StyledRange) o;
            // Start offsets are kept as recorded and only ends are cut. Example: with a trimmed
            // length of 5, span (0, 6) becomes (0, 5), and span (5, 6) becomes (5, 5) and is
            // dropped.
            int end = Math.min(span.end, trimmed.length());
            if (span.start < end) {
                clampedSpans.add(new StyledRange(span.start, end, span.style));
            }
        }
        return new PendingBitmap(trimmed, clampedSpans);
    }

    /**
     * Encodes the held config state as a binary LogEventV2. Options are rebuilt with jsonFormat
     * and optionValue false and installed on the state before the event is built, so the event
     * sees them. The registry's encoder maps are copied before being handed to the writer.
     */
    public final byte[] encodeLogEvent() {
        LogEncoderConfig encoderConfig = LogEncoderConfig.INSTANCE;
        ConfigState2 state = (ConfigState2) target;
        ((LogSettings) this.payload).jsonFormat = false;
        LogSettings settings = (LogSettings) this.payload;
        settings.optionValue = Boolean.FALSE;
        state.options = new LoggingOptions(settings);
        ClipHelpers.getInstance();
        LogEventV2 event = new LogEventV2(state);
        EncoderRegistry registry = new EncoderRegistry((byte) 0);
        encoderConfig.configure(registry);
        HashMap objectEncoders = new HashMap<>(registry.objectEncoders);
        HashMap valueEncoders = new HashMap<>(registry.valueEncoders);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            ProtobufDataEncoder writer = new ProtobufDataEncoder(stream, objectEncoders, valueEncoders);
            // The top-level encoder is looked up explicitly for LogEventV2; if LogEncoderConfig
            // registered none, EncodingException is raised.
            Encoder encoder = (Encoder) objectEncoders.get(LogEventV2.class);
            if (encoder == null) {
                throw new EncodingException("No encoder for ".concat(String.valueOf(LogEventV2.class)));
            }
            encoder.encode(event, writer);
        } catch (IOException e) {
            // write failures leave whatever was already written
        }
        return stream.toByteArray();
    }

    /**
     * Same encoding as encodeLogEvent, but the argument picks the output format, and the binary
     * registry is built with a different byte argument than in encodeLogEvent.
     */
    public final byte[] encodeLogEventV2(int format) {
        LogEncoderConfig encoderConfig = LogEncoderConfig.INSTANCE;
        ConfigState2 state = (ConfigState2) target;
        // format 0 selects the JSON output, anything else the binary one
        ((LogSettings) this.payload).jsonFormat = format == 0;
        LogSettings settings = (LogSettings) this.payload;
        settings.optionValue = Boolean.FALSE;
        state.options = new LoggingOptions(settings);
        ClipHelpers.getInstance();
        if (format == 0) {
            LogEventV2 event = new LogEventV2(state);
            JsonEncoderSetup setup = new JsonEncoderSetup();
            encoderConfig.configure(setup);
            // Set after configure, so null fields are left out of the JSON whatever the
            // configuration chose.
            setup.ignoreNulls = true;
            StringWriter writer = new StringWriter();
            try {
                JsonEventWriter jsonWriter = new JsonEventWriter(writer, setup.objectEncoders, setup.valueEncoders,
                        setup.fallbackEncoder, setup.ignoreNulls);
                jsonWriter.write(event);
                // The writer is finished and its output flushed before the StringWriter is read,
                // so any buffered text reaches it.
                jsonWriter.finish();
                jsonWriter.output.flush();
            } catch (IOException e) {
                // write failures leave whatever was already written
            }
            try {
                // Returns the UTF-8 bytes of the JSON text; the checked charset exception is
                // rethrown as an unchecked UnsupportedOperationException.
                return writer.toString().getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
            }
        }
        LogEventV2 event = new LogEventV2(state);
        EncoderRegistry registry = new EncoderRegistry((byte) 1);
        encoderConfig.configure(registry);
        HashMap objectEncoders = new HashMap<>(registry.objectEncoders);
        HashMap valueEncoders = new HashMap<>(registry.valueEncoders);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            ProtobufDataEncoder writer = new ProtobufDataEncoder(stream, objectEncoders, valueEncoders);
            Encoder encoder = (Encoder) objectEncoders.get(LogEventV2.class);
            if (encoder == null) {
                throw new EncodingException("No encoder for ".concat(String.valueOf(LogEventV2.class)));
            }
            encoder.encode(event, writer);
        } catch (IOException e) {
            // write failures leave whatever was already written
        }
        return stream.toByteArray();
    }

    // Image Listeners
    @Override
    public final void setImageListener(ImageReaderHandleListener listener, Executor executor) {
        // Every reader method locks on payload, the object made by the image reader constructor,
        // so listener changes, image acquisition and close never interleave.
        synchronized (payload) {
            // flag false marks a listener as active; clearListener sets it back to true.
            flag = false;
            // The relay receives this holder together with the executor and listener.
            ImageReaderListenerRelay relay = new ImageReaderListenerRelay(this, executor, listener);
            ImageReader reader = (ImageReader) target;
            Handler a;
            // The main-thread async Handler is created once, lazily, and shared through
            // Views.mainHandler. A second check under the Views class lock ensures concurrent
            // first calls create only one.
            if (Views.mainHandler != null) {
                a = Views.mainHandler;
            } else {
                synchronized (Views.class) {
                    if (Views.mainHandler == null) {
                        Views.mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
                    }
                }
                a = Views.mainHandler;
            }

            // Availability callbacks are posted through that handler on the main looper.
            reader.setOnImageAvailableListener(relay, a);
        }
    }

    @Override
    public final void clearListener() {
        synchronized (payload) {
            // Sets flag before unregistering, under the same lock that setImageListener uses.
            flag = true;
            ((ImageReader) target).setOnImageAvailableListener(null, null);
        }
    }

    @Override
    public final androidx.camera.core.ImageProxy acquireLatestImage2() {
        // Wraps the newest image in ImageFrame, or returns null when none is available.
        synchronized (payload) {
            ImageReader imageReader = (ImageReader) target;
            Image image;
            try {
                image = imageReader.acquireLatestImage();
            } catch (RuntimeException e) {
                // A RuntimeException with exactly this message is treated as no image and yields
                // null; any other RuntimeException propagates.
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            if (image != null) {
                return new ImageFrame(image);
            }
            return null;
        }
    }

    @Override
    public final Surface getSurface() {
        Surface surface;
        synchronized (payload) {
            surface = ((ImageReader) target).getSurface();
        }
        return surface;
    }

    @Override
    public final void close() {
        synchronized (payload) {
            ((ImageReader) target).close();
        }
    }

    @Override
    public final androidx.camera.core.ImageProxy acquireNextImage2() {
        // Same handling as acquireLatestImage2, but takes the next queued image instead of
        // skipping to the newest.
        synchronized (payload) {
            ImageReader imageReader = (ImageReader) target;
            Image image;
            try {
                image = imageReader.acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            if (image != null) {
                return new ImageFrame(image);
            }
            return null;
        }
    }

    @Override
    public final int getMaxImages2() {
        int i;
        // Reader properties are read under the same lock as every other reader call, so they
        // cannot race with close.
        synchronized (payload) {
            i = ((ImageReader) target).getMaxImages();
        }
        return i;
    }

    @Override
    public final int getImageFormat2() {
        int i;
        synchronized (payload) {
            i = ((ImageReader) target).getImageFormat();
        }
        return i;
    }

    @Override
    public final int getWidth2() {
        int i;
        synchronized (payload) {
            i = ((ImageReader) target).getWidth();
        }
        return i;
    }

    @Override
    public final int getHeight2() {
        int i;
        synchronized (payload) {
            i = ((ImageReader) target).getHeight();
        }
        return i;
    }

    // Network stuff
    public final void registerNetworkCallback() {
        // Returns early when the callback is already registered or payload holds no listeners.
        if (this.flag || ((HashSet) this.payload).isEmpty()) return;

        ClipCaptureImporter importer = (ClipCaptureImporter) this.target;
        CachedSupplier manager = (CachedSupplier) importer.target;

        // Current connectivity is stored on the importer before registering, so it is set even if
        // registration then fails; an exception from this lookup is not caught.
        boolean isConnected = ((ConnectivityManager) manager.get()).getActiveNetwork() != null;
        importer.flag = isConnected;

        boolean registered = false;
        // flag becomes true only if registration succeeds. A RuntimeException is logged at WARN
        // when loggable and leaves flag false, so a later call tries again.
        try {
            ((ConnectivityManager) manager.get()).registerDefaultNetworkCallback((DefaultNetworkCallback) importer.state);
            registered = true;
        } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
        }
        this.flag = registered;

    }

    // Queue Stuff
    public final void drain(Event3 hl) {
        // Claims the drain under the target lock. Nothing happens if enqueue never created the
        // deque or another drain already holds the flag. Listeners queued during a running drain
        // are picked up by its loop if they arrive before it finds the deque empty.
        synchronized (target) {
            ArrayDeque deque = (ArrayDeque) payload;

            if (deque == null) return;
            if (flag) return;
            flag = true;
        }
        while (true) {
            Listener request;
            synchronized (target) {
                ArrayDeque deque = (ArrayDeque) payload;
                // Each listener is removed under the lock and called outside it, so onEvent can
                // enqueue more listeners without deadlocking, and each queued listener is called
                // once.
                request = (Listener) deque.poll();
                if (request == null) {
                    // The flag is released in the same locked step that sees the deque empty, so a
                    // later drain can start right away.
                    flag = false;
                    break;
                }
            }
            request.onEvent(hl);
        }
    }

    public final void enqueue(Listener otherPointer) {
        // Adds under the lock that drain uses; the deque is created on first use, and listeners
        // only run on the next drain.
        synchronized (target) {
            ArrayDeque deque = (ArrayDeque) payload;
            if (deque == null) {
                deque = new ArrayDeque();
                payload = deque;
            }

            deque.add(otherPointer);
        }
    }

    /**
     * Removes the request from both the weak and the strong set, with both removals always
     * running, and clears it when either set held it. A request neither set held returns false
     * without being cleared; a null request counts as removed.
     */
    public final boolean clearAndRemove(Request request) {
        boolean removed = true;
        if (request == null) {
            return true;
        }
        boolean remove = ((Set) target).remove(request);
        if (!((HashSet) payload).remove(request) && !remove) {
            removed = false;
        }
        if (removed) {
            request.clear();
        }
        return removed;
    }

    /**
     * Resolves a dynamic range for the use cases at the positions in modifiers given by
     * configIndices and returns them keyed by use case, in resolution order. The ranges of the
     * attached surfaces in candidates first narrow the device-supported set. Each use case then
     * picks a range from that set and narrows it further, so every later choice must be allowed
     * alongside earlier ones. It throws IllegalArgumentException when attached ranges conflict or
     * a use case has no allowed range.
     */
    public final LinkedHashMap resolveDynamicRanges(ArrayList candidates, List modifiers, List configIndices) {
        DynamicRangeProfilesCompat job = (DynamicRangeProfilesCompat) payload;
        // Insertion-ordered, so attached ranges are tried in the order of candidates, with
        // duplicates collapsed.
        LinkedHashSet requestedDynamicRanges = new LinkedHashSet();

        for (Object obj : candidates) {
            DynamicRange range = ((AttachedSurfaceInfo) obj).getDynamicRange();
            range.getClass(); // throw NPE
            requestedDynamicRanges.add(range);
        }

        Set deviceSupportedDynamicRanges = job.getSupportedDynamicRanges();
        // The device set stays intact for the error message; only this mutable copy is narrowed.
        Set availableDynamicRanges = CollectionUtils.mutableCopyOf(deviceSupportedDynamicRanges);

        Iterator iterator = requestedDynamicRanges.iterator();
        while (iterator.hasNext()) {
            DynamicRange range = (DynamicRange) iterator.next();
            applyConstraint(availableDynamicRanges, range, job);
        }

        ArrayList specificDynamicRangeUseCases = new ArrayList();
        ArrayList specificFormatUseCases = new ArrayList();
        ArrayList unspecifiedDynamicRangeUseCases = new ArrayList();

        for (Iterator iterator1 = configIndices.iterator(); iterator1.hasNext(); ) {
            int index = ((Number) iterator1.next()).intValue();
            UseCaseConfig useCase = (UseCaseConfig) modifiers.get(index);

            DynamicRange range = useCase.retrieveOption(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE, DynamicRange.UNSPECIFIED);
            range.getClass(); // throw NPE

            int encoding = range.getEncoding();
            int format = range.getBitDepth();
            // Groups use cases so that fully set requests choose first, then partly set ones, then
            // UNSPECIFIED. Examples as (encoding, bit depth): (1, 8) goes to the first group,
            // while (2, 10), (3, 0) and (0, 10) go to the second.
            if (range.equals(DynamicRange.UNSPECIFIED)) {
                unspecifiedDynamicRangeUseCases.add(useCase);
            } else if (!(encoding == 2 || (encoding == 0 ? format != 0 : format == 0))) {
                specificDynamicRangeUseCases.add(useCase);
            } else {
                specificFormatUseCases.add(useCase);
            }
        }


        DynamicRange compatibleRange;

        LinkedHashMap resolvedRanges = new LinkedHashMap();
        LinkedHashSet concurrentDynamicRanges = new LinkedHashSet();

        ArrayList useCases = new ArrayList();
        useCases.addAll(specificDynamicRangeUseCases);
        useCases.addAll(specificFormatUseCases);
        useCases.addAll(unspecifiedDynamicRangeUseCases);


        Iterator iterator2 = useCases.iterator();
        while (iterator2.hasNext()) {
            UseCaseConfig useCase = (UseCaseConfig) iterator2.next();

            UseCaseConfig.Option config = ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE;
            DynamicRange range = useCase.retrieveOption(config, DynamicRange.UNSPECIFIED);
            range.getClass(); // throw NPE

            // Every use case must carry a target name, which is used in log and error messages; a
            // missing one throws NullPointerException.
            Object value = useCase.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
            String targetName = (String) value;
            targetName.getClass(); // throw NPE

            DynamicRange resolvedRange = null;
            // A fully specified request is either accepted unchanged or not resolved at all.
            if (range.isFullySpecified()) {
                if (availableDynamicRanges.contains(range)) {
                    resolvedRange = range;
                }
            } else {
                int encoding = range.getEncoding();
                int format = range.getBitDepth();

                // Encoding 1 with bit depth 0 resolves only to SDR, and only while SDR is still in
                // the constrained set.
                if (encoding == 1 && format == 0) {
                    if (availableDynamicRanges.contains(DynamicRange.SDR)) {
                        resolvedRange = DynamicRange.SDR;
                    }
                } else {
                    // The fallback order for partial requests is a range already used by an
                    // attached surface, then one chosen earlier in this call, then SDR, then the
                    // 10-bit defaults, and then any other matching available range.
                    compatibleRange = findCompatibleRange(range, requestedDynamicRanges, availableDynamicRanges);
                    if (compatibleRange != null) {
                        if (LogGate.isEnabled(Log.DEBUG, "CXCP")) {
                            Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case " + targetName + " from existing attached surface.\n" + range + "\n->\n" + compatibleRange);
                        }
                        resolvedRange = compatibleRange;
                    } else {
                        DynamicRange candidateRange = findCompatibleRange(range, concurrentDynamicRanges, availableDynamicRanges);
                        if (candidateRange != null) {
                            if (LogGate.isEnabled(Log.DEBUG, "CXCP")) {
                                Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case " + targetName + " from concurrently bound use case.\n" + range + "\n->\n" + candidateRange);
                            }
                            resolvedRange = candidateRange;
                        } else {
                            DynamicRange sdr = DynamicRange.SDR;
                            if (isCandidateAllowed(range, sdr, availableDynamicRanges)) {
                                if (LogGate.isEnabled(Log.DEBUG, "CXCP")) {
                                    Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case " + targetName + " to no compatible HDR dynamic ranges.\n" + range + "\n->\n" + sdr);
                                }
                                resolvedRange = sdr;
                            } else {
                                // Requests with encoding 2 and a bit depth of 10 or 0 try the
                                // 10-bit defaults, each still checked against the constraints.
                                if (encoding == 2 && (format == 10 || format == 0)) {
                                    LinkedHashSet opts = new LinkedHashSet();

                                    DynamicRange recommendedRange = null;
                                    // The recommended profile is looked up only on API 33+. It is
                                    // added first, so it wins over HLG_10_BIT when both fit.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        Long profile = (Long) ((CameraProperties) target).get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
                                        recommendedRange = profile != null ? DynamicRangeConversions.INSTANCE.profileToDynamicRange(profile) : null;
                                        if (recommendedRange != null) {
                                            opts.add(recommendedRange);
                                        }
                                    }
                                    opts.add(DynamicRange.HLG_10_BIT);

                                    DynamicRange compatible10BitRange = findCompatibleRange(range, opts, availableDynamicRanges);
                                    if (compatible10BitRange != null) {
                                        if (LogGate.isEnabled(Log.DEBUG, "CXCP")) {
                                            Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case " + targetName + "from " + (compatible10BitRange.equals(recommendedRange) ? "recommended" : "required") + " 10-bit supported dynamic range.\n" + range + "\n->\n" + compatible10BitRange);
                                        }
                                        resolvedRange = compatible10BitRange;
                                    }
                                }
                                // Last resort: the first available range other than SDR that
                                // matches the request, in the iteration order of the constrained
                                // set.
                                if (resolvedRange == null) {
                                    Iterator iterator3 = availableDynamicRanges.iterator();
                                    while (iterator3.hasNext()) {
                                        candidateRange = (DynamicRange) iterator3.next();

                                        // Members of the constrained set must be fully specified;
                                        // otherwise WindowHelper.throwIllegalState is called and
                                        // null is returned if it returns.
                                        if (!candidateRange.isFullySpecified()) {
                                            WindowHelper.throwIllegalState("Candidate dynamic range must be fully specified.");
                                            return null;
                                        }

                                        if (!candidateRange.equals(sdr) && matchesRange(range, candidateRange)) {
                                            if (LogGate.isEnabled(Log.DEBUG, "CXCP")) {
                                                Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case " + targetName + " from validated dynamic range constraints or supported HDR dynamic ranges.\n" + range + "\n->\n" + candidateRange);
                                            }
                                            resolvedRange = candidateRange;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // No rule found a range, so the whole resolution fails; the message lists the request,
            // the device set and the narrowed set.
            if (resolvedRange == null) {
                throw new IllegalArgumentException("Unable to resolve supported dynamic range. The dynamic range may not be supported on the device or may not be allowed concurrently with other attached use cases.\nUse case:\n  " + useCase.retrieveOption(TargetConfig.OPTION_TARGET_NAME) + "\nRequested dynamic range:\n  " + range + "\nSupported dynamic ranges:\n  " + deviceSupportedDynamicRanges + "\nConstrained set of concurrent dynamic ranges:\n  " + availableDynamicRanges);
            }

            // Narrowing with the chosen range forces later use cases to fit alongside it, and
            // throws if its constraints exclude everything left.
            applyConstraint(availableDynamicRanges, resolvedRange, job);
            resolvedRanges.put(useCase, resolvedRange);

            // Ranges not already used by attached surfaces are remembered, so later use cases can
            // share them through the second lookup.
            if (!requestedDynamicRanges.contains(resolvedRange)) {
                concurrentDynamicRanges.add(resolvedRange);
            }
        }

        return resolvedRanges;
    }

    @Override
    public final String toString() {
        // Kind 7 shows only the number of requests in the weak set, not those in payload, plus
        // flag as isPaused; other kinds use Object.toString.
        switch (kind) {
            case 7:
                return Logger2.appendFlag(new StringBuilder().append(super.toString()).append("{numRequests=")
                        .append(((Set) target).size()).append(", isPaused="), flag, "}");
            default:
                return super.toString();
        }
    }
}
