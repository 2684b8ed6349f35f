/*
 * Gathers many small platform adapters in one class. The kind byte set at construction affects
 * only transform and toString; every other interface method behaves the same for all instances.
 * Static helpers build intents for the read-logs and plugin options screens and map an SDK level
 * to an attribution mode. The bitmap pool methods keep nothing: get and getDirty always allocate,
 * and put recycles at once.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.CharsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import androidx.camera.core.impl.MutableOptionsBundle;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import app.welrizo.v1.ui.settings.PluginOptionsActivity;
import app.welrizo.v1.ui.settings.ReadLogsGrantActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;

public class PlatformBridge implements Countable, CoroutineContext.Key, InstanceFactory, ClipListener, Codec2, Transformer2, BitmapPool, ByteRangeReader, ValueProvider2, FactoryTranscoderStarter, ValueProvider3, ExtractorSourceSetter, RetrieverSourceSetter {
    
    public static final PlatformBridge KIND_1 = new PlatformBridge((byte) 1);
    public static final PlatformBridge KIND_2 = new PlatformBridge((byte) 2);
    public static final PlatformBridge KIND_3 = new PlatformBridge((byte) 3);
    public static final PlatformBridge KIND_4 = new PlatformBridge((byte) 4);
    /**
     * The six KIND_5 constants share a kind, so they behave identically and can be told apart only
     * by reference.
     */
    public static final PlatformBridge KIND_5_A = new PlatformBridge((byte) 5);
    public static final PlatformBridge KIND_5_B = new PlatformBridge((byte) 5);
    public static final PlatformBridge KIND_5_C = new PlatformBridge((byte) 5);
    public static final PlatformBridge KIND_5_D = new PlatformBridge((byte) 5);
    public static final PlatformBridge KIND_5_E = new PlatformBridge((byte) 5);
    public static final PlatformBridge KIND_5_F = new PlatformBridge((byte) 5);
    public static final PlatformBridge KIND_6 = new PlatformBridge((byte) 6);
    public static final PlatformBridge KIND_7 = new PlatformBridge((byte) 7);
    // Output types of a camera stream (camera2-pipe's OutputStream.OutputType), told apart by identity.
    public static final PlatformBridge SURFACE = new PlatformBridge((byte) 0);
    public static final PlatformBridge SURFACE_TEXTURE = new PlatformBridge((byte) 0);
    public static final PlatformBridge SURFACE_HOLDER = new PlatformBridge((byte) 0);
    public static final PlatformBridge MEDIA_CODEC = new PlatformBridge((byte) 0);
    public static final PlatformBridge MEDIA_RECORDER = new PlatformBridge((byte) 0);
    public static final PlatformBridge IMAGE_FORMAT = new PlatformBridge((byte) 0);
    /**
     * volatile makes a write by one thread visible to readers on other threads; fallbackInstance
     * has no such guarantee.
     */
    public static volatile PlatformBridge instance;
    public static PlatformBridge fallbackInstance;
    public final byte kind;

    public PlatformBridge(byte kind) {
        this.kind = kind;
    }

    /**
     * config is ignored and kind becomes 18. No case in transform or toString matches 18, so both
     * take their default branch.
     */
    public PlatformBridge(BridgeConfig config) {
        kind = 18;
    }

    /**
     * The extra carries the enum constant's name, which the receiver must map back through the
     * same enum. A null host adds no extra.
     */
    public static Intent createReadLogsIntent(Context context, PluginHost host) {
        Intent intent = new Intent(context, ReadLogsGrantActivity.class);
        if (host != null) {
            intent.putExtra("read_logs_initial_route", host.name());
        }
        return intent;
    }

    /**
     * SDK levels 29 and 30 each get their own mode, 31 to 33 share one, and 34 to 37 share
     * another. For example, 33 gives V31_ATTRIBUTION_SOURCE. Any level below 29, or 38 and up,
     * returns null.
     */
    public static AttributionMode attributionSourceForSdk(int sdkVersion) {
        if (sdkVersion == 29) {
            return AttributionMode.V29_PACKAGE;
        }
        if (sdkVersion == 30) {
            return AttributionMode.V30_PACKAGE_ATTRIBUTION;
        }
        if (31 <= sdkVersion && sdkVersion < 34) {
            return AttributionMode.V31_ATTRIBUTION_SOURCE;
        }
        if (34 <= sdkVersion && sdkVersion < 38) {
            return AttributionMode.V34_ATTRIBUTION_SOURCE_TYPE;
        }
        return null;
    }

    public static Intent createPluginOptionsIntent(Context context, long session, String key, PanelType entry) {
        // A null key throws NullPointerException before any intent is built, whereas a null entry
        // only leaves out the entry extra.
        key.getClass();
        Intent intent = new Intent(context, PluginOptionsActivity.class).putExtra("session", session).putExtra("key", key);
        if (entry != null) {
            intent.putExtra("entry", entry.name());
        }
        // The new-task flag lets the intent start an activity from a non-activity context.
        Intent flagged = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        flagged.getClass();
        return flagged;
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        // No pooling: every call allocates a new bitmap.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final Object transform(Object value) {
        // Kind 7 casts to byte[], so any other input type throws ClassCastException. Every other
        // kind returns the value unchanged.
        switch (this.kind) {
            case 7:
                return (byte[]) value;
            default:
                return value;
        }
    }

    @Override
    public final Object createInstance(ComponentContainer state) {
        // Fetches the Executor registered under the InternalApi qualifier. getClass throws if the
        // container returns null, before ExecutorDispatchers.fromExecutor wraps it.
        Object executor = state.get(new Qualified(InternalApi.class, Executor.class));
        executor.getClass();
        return ExecutorDispatchers.fromExecutor((Executor) executor);
    }

    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is recycled instead of being kept, so the caller must not touch it after
        // handing it over.
        bitmap.recycle();
    }

    @Override
    public final byte[] read(int start, int length, byte[] bytes) {
        // Copies length bytes starting at start into a new array; start 4 and length 3 gives bytes
        // 4, 5 and 6. An end past the array pads with zeros. A start beyond the array length, or a
        // negative length, throws.
        return Arrays.copyOfRange(bytes, start, length + start);
    }

    @Override
    public final TypedHolder2 process(TypedHolder2 holder, LoadOptions options) {
        return holder;
    }

    @Override
    public final MutableOptionsBundle createOptions() {
        return MutableOptionsBundle.create();
    }

    @Override
    public final RepeatingSettings createConfig() {
        return new EmptyRepeatingSettings();
    }

    @Override
    public final Flow createResolver(StateFlow input) {
        // The SharingStarted.Lazily command (see toString): START once the first subscriber comes.
        return SharingStarted.Companion.getLazily().command(input);
    }

    @Override
    public final void setExtractorSource(MediaExtractor extractor, Object descriptor) throws IOException {
        extractor.setDataSource(((ParcelFileDescriptor) descriptor).getFileDescriptor());
    }

    @Override
    public final int count() {
        // Always 1, whatever the kind.
        return 1;
    }

    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final void trimMemory(int level) {
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever retriever, Object descriptor) {
        retriever.setDataSource(((ParcelFileDescriptor) descriptor).getFileDescriptor());
    }

    @Override
    public final void clearMemory() {
    }

    // ClipListener: this class holds no state besides its kind, so a reset changes nothing.
    @Override
    public final void onReset() {
    }

    @Override
    public final Object provide() {
        // Each call returns a new empty list, so callers never share one.
        return new ArrayList();
    }

    public boolean acceptsText(CharSequence text) {
        return false;
    }

    @Override
    public final String toString() {
        // Kind 25 shows the hash code in base 16: 255 becomes ff, and a negative hash keeps a
        // leading minus. No constant in this class has kind 25 or 26, so those branches need an
        // instance built with that kind.
        switch (this.kind) {
            case 25:
                int hashCode = hashCode();
                CharsKt.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return SharedHelpers.concatFive("CreationExtras.Key@", hex, "<", PrimitiveMapper.toKClass(Bundle.class).getSimpleName(), ">");
            case 26:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }
}
