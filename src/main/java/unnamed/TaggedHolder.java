/*
 * Holds one of several unrelated roles chosen by a tag byte, with two untyped slots whose contents
 * each constructor sets for its tag and each method casts back, so a method only works on an
 * instance whose tag filled the slots it reads. Tag 12 is a CameraX analyzer that feeds ML Kit
 * barcode text to a callback. Tag 8 wraps a result window for its close, flush, options and paste
 * hooks. Tag 6 issues random pairing nonces. Tag 23 is a synchronized session state machine: IDLE
 * goes to ACTIVE with a generation object, ACTIVE goes back to IDLE directly or through STOPPING,
 * and each step only applies to the matching generation.
 */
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

import com.google.gson.JsonObject;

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

public final class TaggedHolder implements ImageAnalysis.Analyzer, ClipStore, ResultCallback10, ChunkReader {

    /**
     * Fixed at construction, so an instance never changes role; it decides which slot types the
     * methods may cast to.
     */
    public final byte $tag;

    /**
     * For tag 23, _primary is the ServiceState and _secondary the current generation, which is
     * null whenever the state is IDLE.
     */
    public Object _primary;
    public Object _secondary;

    /**
     * Each tag pre-fills the fields its methods cast. Any tag not listed leaves them empty.
     */
    public TaggedHolder(byte b) {
        this.$tag = b;
        switch (b) {
            case 5:
                // Tag 5 gets two counters, both starting at zero.
                this._primary = new AtomicInteger();
                this._secondary = new AtomicInteger();
                return;
            case 6:
                SecureRandom valueSlot = new SecureRandom();
                this._primary = valueSlot;
                this._secondary = new AtomicReference(null);
                return;
            // Tag 23 starts IDLE with no generation, so the first tryStartSession can succeed.
            case 23:
                this._primary = ServiceState.IDLE;
                return;
            case 28:
                // Each slot holds this device's quirk object, or null when the quirk does not
                // apply.
                this._primary = androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this._secondary = androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(PreviewGreenTintQuirk.class);
                return;
            default:
                return;
        }
    }

    /**
     * Only the second slot is set; _primary stays null.
     */
    public TaggedHolder(Object o, byte i) {
        this.$tag = i;
        this._secondary = o;
    }

    public TaggedHolder(Object first, Object second, byte b) {
        this.$tag = b;
        this._primary = first;
        this._secondary = second;
    }

    /**
     * The boolean is ignored and both slots stay null.
     */
    public TaggedHolder(byte b, boolean z) {
        this.$tag = b;
    }

    /**
     * The argument order is crossed: o goes to _secondary and p to _primary, the reverse of the
     * three-argument constructor.
     */
    public TaggedHolder(byte b, Object o, Object p, boolean z) {
        this.$tag = b;
        this._secondary = o;
        this._primary = p;
    }

    /**
     * Tag 11: the null check runs before the context is used; the file sits in the no-backup
     * directory, which Android leaves out of automatic backups.
     */
    public TaggedHolder(Context context) {
        this.$tag = 11;
        if (context == null) throw new NullPointerException();
        this._primary = new AtomicFile(new File(context.getNoBackupFilesDir(), "shizuku-provider-observation-secret.bin"));
        this._secondary = new SecureRandom();
    }

    public TaggedHolder(PluginResultWindow shell) {
        this.$tag = 8;
        this._secondary = shell;
        // The mode is read once here, so getState keeps returning it even if the window's field is
        // reassigned later.
        this._primary = shell.windowMode;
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
        // With no underlying image the proxy is still closed, because CameraX delivers no further
        // frames until the current one is closed.
        if (mediaImage == null) {
            imageProxy.close();
            return;
        }
        Detector<List<Barcode>> scanner = (BarcodeScanner) this._secondary;
        // The rotation is passed along so the detector reads the frame upright.
        scanner.process(mediaImage, imageProxy.getImageInfo().getRotationDegrees())
                .addOnSuccessListener(barcodes -> {
                    // Codes without raw text are skipped and only the first one that has it is
                    // delivered; if none has it, the provider is not called.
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

    public TaggedHolder(JsonObject plan, List themes) {
        this.$tag = 15;
        // The plan must not be null; themes is stored without a check.
        if (plan == null) throw new NullPointerException();
        this._primary = plan;
        this._secondary = themes;
    }

    /**
     * Tag 8: the panel's close goes through the service (onResult), which drops and closes the window.
     * Tag 12: closes the barcode scanner.
     */
    @Override
    public final void close() {
        if (this.$tag == 12) {
            ((BarcodeScanner) this._secondary).close();
            return;
        }
        // Every tag other than 12 is handled as tag 8 here.
        PluginResultWindow shell = (PluginResultWindow) this._secondary;
        shell.onResult.run();
    }

    public final boolean tryStartSession(Object nextGeneration) {
        synchronized (this) {
            // A start succeeds only from IDLE; for example start(A) returns true, then start(B)
            // returns false and A stays the generation until the session ends.
            if ((ServiceState) this._primary == ServiceState.IDLE) {
                this._primary = ServiceState.ACTIVE;
                this._secondary = nextGeneration;
                return true;
            }
            return false;
        }
    }

    public final boolean isActiveFor(Object generation) {
        // Calling getClass throws on a null generation before the lock is taken.
        generation.getClass();
        synchronized (this) {
            // Generations are compared by identity, not equals.
            return (ServiceState) this._primary == ServiceState.ACTIVE && this._secondary == generation;
        }
    }

    /**
     * Tag 6: issues a pairing-code prompt for the port with a fresh random nonce and keeps it as
     * the one prompt a reply may answer; an earlier prompt is replaced.
     */
    public final PairingInfo issuePairing(int port) {
        // Sixteen random bytes become 32 lowercase hex digits, high nibble first; for byte -1
        // (0xff), (b >> 4) & 15 and b & 15 both give 15, so it appends "ff" despite the sign
        // extension.
        byte[] bytes = new byte[16];
        ((SecureRandom) this._primary).nextBytes(bytes);
        StringBuilder nonce = new StringBuilder(32);
        for (byte b : bytes) {
            nonce.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        PairingInfo info = new PairingInfo(port, nonce.toString());
        ((AtomicReference) this._secondary).set(info);
        return info;
    }

    /**
     * Tag 8: after an action went through, the result window is let go as on close; close also
     * tells the quick input it was opened from that it is gone.
     */
    @Override
    public final void flush() {
        PluginResultWindow shell = (PluginResultWindow) this._secondary;
        // Releases the window the same way close does for tag 8.
        shell.onResult.run();
    }

    /** Tag 8: the panel type the window was opened for. */
    @Override
    public final PanelType getState() {
        return (PanelType) this._primary;
    }

    /**
     * Tag 8: while the options screen is open the window lets touches through; the returned
     * action, run when the options screen is done, brings it back.
     */
    @Override
    public final Action getSettings() {
        PluginResultWindow shell = (PluginResultWindow) this._secondary;
        // Touches stay passed through until the caller runs the returned action.
        shell.setTouchThrough(true);
        return () -> {
            shell.setTouchThrough(false);
            return Unit.INSTANCE;
        };
    }

    public final synchronized void endSession(Object targetGeneration) {
        // A stale generation, or a session already in STOPPING, is left unchanged; STOPPING is
        // cleared only by endStopping.
        if ((ServiceState) this._primary == ServiceState.ACTIVE && this._secondary == targetGeneration) {
            this._primary = ServiceState.IDLE;
            this._secondary = null;
        }
    }

    @Override
    public final boolean isEmpty() {
        // Reports empty whatever the tag or slot contents.
        return true;
    }

    /**
     * The predicate and consumer both run under the lock, so the session cannot end or change
     * generation between the check and the consumer's work.
     */
    public final synchronized Object withActiveGeneration(Function1 predicate, Function1 consumer) {
        Object targetGeneration = this._secondary;
        boolean isNotActive = ((ServiceState) this._primary != ServiceState.ACTIVE)
                || (targetGeneration == null)
                || !((Boolean) predicate.invoke(targetGeneration)).booleanValue();

        if (isNotActive) {
            // Thrown when the state is not ACTIVE, there is no generation, or the predicate
            // rejects it; otherwise the consumer's result is returned.
            throw new IllegalArgumentException("session generation is not active");
        }
        return consumer.invoke(targetGeneration);
    }

    public final synchronized Object tryStopSession(Function1 predicate) {
        Object targetGeneration = this._secondary;
        // IDLE always has a null generation, so this also covers the idle case.
        if (targetGeneration == null) {
            return null;
        }

        // Thanks to short-circuiting, the predicate runs only while ACTIVE; a session already
        // STOPPING returns null.
        boolean isValid = ((ServiceState) this._primary == ServiceState.ACTIVE)
                && ((Boolean) predicate.invoke(targetGeneration)).booleanValue();

        if (isValid) {
            // The generation stays stored so endStopping can match it later.
            this._primary = ServiceState.STOPPING;
            return targetGeneration;
        }
        return null;
    }

    public final synchronized void endStopping(Object targetGeneration) {
        // Completes only a stop that tryStopSession began for this same generation.
        if ((ServiceState) this._primary == ServiceState.STOPPING && this._secondary == targetGeneration) {
            this._primary = ServiceState.IDLE;
            this._secondary = null;
        }
    }

    @Override
    public final Integer indexOf(Clip element) {
        // The result is a string id explaining why nothing was inserted, or null once a paste has
        // been launched.
        Integer fallbackId = R.string.quick_input_insert_select_field;
        // Throws on a null clip before anything else runs.
        element.getClass();
        PluginResultWindow shell = (PluginResultWindow) this._secondary;
        DelegateHolder2 nativeComplex = shell.quickInputHandle;

        if (nativeComplex == null) {
            // With no quick input attached there is nothing to paste into, so the select-field
            // message is returned.
            return fallbackId;
        }

        QuickInputContentManager evaluator = (QuickInputContentManager) nativeComplex.delegate;
        Number runningId = evaluator.getInsertBlockReason();

        // A reason that blocks inserting wins over starting a new insert.
        if (runningId != null) {
            fallbackId = runningId.intValue();
        } else {
            HistoryItem historyItem = Welrizo_kitKt.getHistoryItemFromClip(element);
            // A clip that does not map to a clip history item, or maps to one without an item,
            // falls through and returns the select-field id.
            HistoryItem.Clip mappedClip = historyItem instanceof HistoryItem.Clip ? (HistoryItem.Clip) historyItem : null;

            if (mappedClip != null) {
                ClipHistoryItem targetItem = mappedClip.getItem();
                if (targetItem != null) {
                    // Launches the paste with the append policy.
                    QuickInputContentManager.launchPaste(evaluator, targetItem, element, null, ExistingPolicy.APPEND, null);
                    fallbackId = null;
                }
            }
        }

        if (fallbackId == null) {
            // Set only when a paste was launched, never when a message id is returned.
            shell.keepAlive = true;
        }
        return fallbackId;
    }

    @Override
    public final String toString() {
        // Every tag falls through to the default identity string.
        switch (this.$tag) {
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable propagates unchanged; the
        // RuntimeException return type just lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
