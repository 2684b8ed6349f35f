/*
 * One class implements several unrelated interfaces, and the byte kind chooses its behaviour in
 * createComponent and get. The static constants fix kinds 1, 2, 3, 5, 6, 8, 9, 11, 12 and 14. The
 * version methods forward to ModuleVersionLookup, and create combines them into a
 * VersionSelection. The pipeline methods do no native work: the lifecycle calls are empty, the
 * initializers return 1, and the process calls return the same result whatever their input.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Set;

public final class MultiTypeFactory implements NativePipeline, StringMerger, FlagSupplier, ComponentFactory, ElementMapper, ModuleVersionSource, SessionFactory2 {
    public static final MultiTypeFactory ATTRIBUTION_CLIENT;
    public static final MultiTypeFactory FLAG_EIGHT;
    public static final MultiTypeFactory FLAG_ELEVEN;
    public static final MultiTypeFactory FLAG_FIVE;
    public static final MultiTypeFactory FLAG_FOURTEEN;
    public static final MultiTypeFactory FLAG_NINE;
    public static final MultiTypeFactory FLAG_SIX;
    public static final MultiTypeFactory FLAG_THREE;
    public static final MultiTypeFactory FLAG_TWELVE;
    public static final MultiTypeFactory FLAG_TWO;
    /**
     * Kind selects the branch in createComponent and get; no constant uses 4 or 10, although the
     * public constructor accepts any byte.
     */
    public final byte kind;

    static {
        // The kind-1 instance is published as ATTRIBUTION_CLIENT; in get, kinds 1, 2 and 14 all
        // fall to the default branch, which reads the attribution boolean flag.
        MultiTypeFactory mrzFlagsFactory = new MultiTypeFactory((byte) 1);
        FLAG_TWO = new MultiTypeFactory((byte) 2);
        FLAG_THREE = new MultiTypeFactory((byte) 3);
        FLAG_FIVE = new MultiTypeFactory((byte) 5);
        FLAG_SIX = new MultiTypeFactory((byte) 6);
        FLAG_EIGHT = new MultiTypeFactory((byte) 8);
        FLAG_NINE = new MultiTypeFactory((byte) 9);
        FLAG_ELEVEN = new MultiTypeFactory((byte) 11);
        FLAG_TWELVE = new MultiTypeFactory((byte) 12);
        FLAG_FOURTEEN = new MultiTypeFactory((byte) 14);
        ATTRIBUTION_CLIENT = mrzFlagsFactory;
    }

    public MultiTypeFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final int getRemoteVersion(Context context, String str, boolean z) {
        return ModuleVersionLookup.getRemoteVersion(context, str, z);
    }

    @Override
    public final Object createComponent(ConfigState2 container) {
        // Kind 4 builds a ServiceRegistry from the container's set of SourceHolder2 bindings, kind
        // 10 builds a CleanerRegistry with a worker thread, and every other kind builds a
        // ContextBoundService from the container's Context.
        int i = this.kind;
        if (i != 4) {
            if (i != 10) {
                return new ContextBoundService((Context) container.get(Context.class));
            }
            // The worker is given the same queue and reference set that the registry owns, so a
            // reference the registry tracks is visible to the thread that drains the queue.
            CleanerRegistry registry = new CleanerRegistry();
            CleanupAction cleanupAction = new CleanupAction((byte) 3);
            ReferenceQueue queue = registry.queue;
            Set references = registry.references;
            references.add(new TrackedReference(registry, queue, references, cleanupAction));
            ReferenceQueueWorker worker = new ReferenceQueueWorker(queue, references, (byte) 12);
            Thread thread = new Thread(worker, "MlKitCleaner");
            // As a daemon thread, the cleaner never keeps the process alive on its own.
            thread.setDaemon(true);
            thread.start();
            return registry;
        }
        return new ServiceRegistry(container.setOf(QualifiedType.of(SourceHolder2.class)));
    }

    @Override
    public final int getLocalVersion(Context context, String str) {
        return ModuleVersionLookup.getLocalVersion(context, str);
    }

    @Override
    public final void close(long j, long j2, long j3, long j4, long j5) {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final Object map(Object obj) {
        // Builds a RecognizedRegion from the parcel's id, bounds, segments and name, with null as
        // the fifth argument; the object passed in must be a ParcelableRegion or the cast throws.
        ParcelableRegion parcelableRegion = (ParcelableRegion) obj;
        parcelableRegion.getScaleX();
        parcelableRegion.getScaleY();
        String id = parcelableRegion.getId();
        Rect bounds = parcelableRegion.getBounds();
        List segments = parcelableRegion.getSegments();
        String name = parcelableRegion.getName();
        RecognizedRegion region = new RecognizedRegion(id, bounds, segments, name, null);
        ListMapper.mapAll(parcelableRegion.getOptions(), new ElementConverter((byte) 4));
        return region;
    }

    /**
     * The local version is read first because it decides how the remote version is queried; the
     * three-way selection is then derived from the pair.
     */
    @Override
    public final VersionSelection create(Context context, String str, ModuleVersionSource versions) {
        VersionSelection selection = new VersionSelection();
        int local = versions.getLocalVersion(context, str);
        selection.localVersion = local;
        int i = 1;
        // The remote lookup passes true only when the local version is 0, and false otherwise.
        int remote = local != 0 ? versions.getRemoteVersion(context, str, false) : versions.getRemoteVersion(context, str, true);
        selection.remoteVersion = remote;
        int i2 = selection.localVersion;
        // 0 when both versions are 0, -1 when the local one is not older, else 1
        if (i2 != 0 || remote != 0) {
            // Example: local 0 and remote 7 gives 0 >= 7 false, so the selection stays 1; local 5
            // and remote 5 gives -1.
            if (i2 >= remote) {
                i = -1;
            }
            selection.selection = i;
        } else {
            selection.selection = 0;
        }
        return selection;
    }

    /**
     * Each initializer returns 1 as its handle without using its arguments.
     */
    @Override
    public final long initialize(byte[] bArr, long j, long j2, long j3, long j4, long j5) {
        return 1;
    }

    @Override
    public final long initializeFrameBufferReleaseCallback(long j) {
        return 1;
    }

    @Override
    public final long initializeFrameManager() {
        return 1;
    }

    @Override
    public final long initializeIsolationCallback() {
        return 1;
    }

    @Override
    public final long initializeResultsCallback() {
        return 1;
    }

    @Override
    public final String merge(String str, String str2) {
        // Returns null for every pair of inputs.
        return null;
    }

    @Override
    public final byte[] process(long j, long j2, long j3, byte[] bArr, int i, int i2, int i3, int i4) {
        // All three process variants ignore their frame arguments and return whatever s27.o().b()
        // gives.
        return s27.o().b();
    }

    @Override
    public final byte[] processBitmap(long j, long j2, Bitmap bitmap, int i, int i2, int i3, int i4) {
        return s27.o().b();
    }

    @Override
    public final byte[] processYuvFrame(long j, long j2, ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i, int i2, int i3, int i4, int i5, int i6) {
        return s27.o().b();
    }

    @Override
    public final void start(long j) {
    }

    @Override
    public final boolean stop(long j) {
        return true;
    }

    @Override
    public final void waitUntilIdle(long j) {
    }

    @Override
    public final Object get() {
        // Kinds 3, 5, 6, 8, 9, 11 and 12 read measurement flags with the defaults shown; every
        // other kind reads the attribution boolean. Each branch calls its provider's get before
        // reading the flag.
        int i = this.kind;
        List list = MeasurementKeys.ALL;
        switch (i) {
            case 3:
                SharedStateProvider.INSTANCE.get();
                return (String) MeasurementConfig.FLAGS.stringFlag(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();
            case 5:
                SharedStateProvider.INSTANCE.get();
                return (Long) MeasurementConfig.FLAGS.longFlag(1800000L, 41, "measurement.sgtm.batch.retry_interval").get();
            case 6:
                SharedStateProvider.INSTANCE.get();
                return (Long) MeasurementConfig.FLAGS.longFlag(43200000L, 63, "measurement.upload.backoff_period").get();
            case 8:
                SharedStateProvider.INSTANCE.get();
                return (Long) MeasurementConfig.FLAGS.longFlag(5000L, 36, "measurement.service_client.idle_disconnect_millis").get();
            case 9:
                SharedStateProvider.INSTANCE.get();
                // The long flag is narrowed to int by a cast, so a value above Integer.MAX_VALUE
                // would wrap; the default 27 passes through unchanged.
                return Integer.valueOf((int) ((Long) MeasurementConfig.FLAGS.longFlag(27L, 23, "measurement.upload.max_item_scoped_custom_parameters").get()).longValue());
            case 11:
                SharedStateProvider.INSTANCE.get();
                return (Long) MeasurementConfig.FLAGS.longFlag(864000000L, 57, "measurement.rb.attribution.max_queue_time").get();
            case 12:
                SharedStateProvider.INSTANCE.get();
                // Narrowed to int in the same way; the default 65536 fits without change.
                return Integer.valueOf((int) ((Long) MeasurementConfig.FLAGS.longFlag(65536L, 66, "measurement.upload.max_bundle_size").get()).longValue());
            default:
                AttributionStateProvider.INSTANCE.get();
                return (Boolean) AttributionConfig.FLAGS.booleanFlag(1, "measurement.rb.attribution.client2", true).get();
        }
    }
}
