/*
 * Bundles several unrelated roles in one class whose instances differ only by the kind byte: Glide
 * and Firebase component hooks, a JPEG transcoder, a SQLite open-helper factory,
 * Crashlytics-tagged logging, ML Kit log encoder registration and upkeep of collection open rules.
 * The rule methods share the volatile manager in the companion, which must be set before any of
 * them runs, since each dereferences it with !!. Each reads one snapshot of the settings on the IO
 * dispatcher. It then applies each change through invokeRemote, which runs it on IO and saves
 * after every call that returns normally. The logging helpers all go through isLoggable, which
 * lets INFO and higher through without asking the platform.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.lifecycle.ViewModelStoreOwner
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.welrizo.sdk.ClipCollectionOpenManager
import app.welrizo.sdk.ClipCollectionOpenRule
import app.welrizo.sdk.ClipCollectionOpenSettings
import app.welrizo.sdk.Collection
import app.welrizo.v1.ui.settings.PluginDetailActivity
import com.bumptech.glide.load.Option
// ML Kit vision-common's log records (see VisionLogRecords.kt) whose names the package's own classes hold
// (AppInfo of a crash report, CameraConfig of the camera, ...): here they name the library's records.
import com.google.android.gms.internal.mlkit_vision_common.zzla as ClientInfo
import com.google.android.gms.internal.mlkit_vision_common.zziz as DeviceInfo
import com.google.android.gms.internal.mlkit_vision_common.zzjc as SessionInfo
import com.google.android.gms.internal.mlkit_vision_common.zzja as ImageInfo
import com.google.android.gms.internal.mlkit_vision_common.zzkg as CameraConfig
import com.google.android.gms.internal.mlkit_vision_common.zzkj as ScanResult
import com.google.android.gms.internal.mlkit_vision_common.zzav as BuildInfo
import com.google.android.gms.internal.mlkit_vision_common.zzbf as AppInfo
import com.google.android.gms.internal.mlkit_vision_common.zziu as TaskResult
import com.google.android.gms.internal.mlkit_vision_common.zzax as VersionInfo
import com.google.android.gms.internal.mlkit_vision_common.zzaw as UpdateEvent
import com.google.android.gms.internal.mlkit_vision_common.zzjo as ConfigValue
import com.google.android.gms.internal.mlkit_vision_common.zzka as GestureEvent
import unnamed.VisionLogEncoder as ClientInfoEncoder
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.Executor

// One class serves several roles; [kind] selects the behaviour of toString.
class CollectionOpenRuleManager(@JvmField val kind: Byte) :
    FactoryTranscoderStarter, Option.CacheKeyUpdater<Any>, TaskFactory, Codec2, ThumbnailListener, ValueCallback, SupportSQLiteOpenHelper.Factory, StateRestorable {
    /**
     * Holds the state shared by all instances: the manager reference and one preallocated instance
     * for each kind value from 0 to 7.
     */
    companion object {
        /**
         * Volatile so a manager assigned on one thread is seen by coroutines on the IO dispatcher;
         * cleanRulesFor, updateRulesForCollection and addRule throw NullPointerException while it
         * is null, whereas invokeRemote only skips the save.
         */
        @Volatile
        @JvmField
        var manager: ClipCollectionOpenManager? = null

        /**
         * Shared instances for kinds 1 to 7; toString gives these and DEFAULT the plain Object
         * text, since only kinds 25 and 26 have their own strings.
         */
        @JvmField val KIND_ONE = CollectionOpenRuleManager(1)
        @JvmField val KIND_TWO = CollectionOpenRuleManager(2)
        @JvmField val KIND_THREE = CollectionOpenRuleManager(3)
        @JvmField val KIND_FOUR = CollectionOpenRuleManager(4)
        @JvmField val KIND_FIVE = CollectionOpenRuleManager(5)
        @JvmField val KIND_SIX = CollectionOpenRuleManager(6)
        @JvmField val KIND_SEVEN = CollectionOpenRuleManager(7)

        /** The shared logger instance (logDebug/logVerbose/logWarning) its callers name DEFAULT. */
        @JvmField val DEFAULT = CollectionOpenRuleManager(0)

        /**
         * Returns a 22-character id built from a random UUID: the first byte is copied to the
         * spare 17th byte and then gets 0x7 as its high nibble, and the bytes are encoded as
         * URL-safe Base64 without padding or line breaks (flags 11).
         */
        @JvmStatic
        fun newRandomId(): String {
            // The buffer is one byte longer than the 16 UUID bytes, so that byte 0 can be kept
            // before it is overwritten.
            val uuid = UUID.randomUUID()
            // ByteBuffer is big-endian by default, so the most significant UUID byte lands at
            // index 0 and the last at index 15, and index 16 stays zero until the copy below.
            val bb = ByteBuffer.wrap(ByteArray(17))
            bb.putLong(uuid.mostSignificantBits)
            bb.putLong(uuid.leastSignificantBits)
            val bytes = bb.array()
            bytes[16] = bytes[0]
            // Example: if byte 0 is 0xAB, masking with 0x0F gives 0x0B and OR 0x70 gives 0x7B, so
            // the first Base64 character takes four fixed bits plus two bits of the low nibble and
            // is one of only four letters.
            bytes[0] = (bytes[0].toInt() and 0x0F or 0x70).toByte()
            val encoded = Base64.encode(bytes, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
            // 17 bytes are 136 bits, which encode to 23 characters without padding; keeping 22
            // characters (132 bits) drops the last one, which held only the low 4 bits of byte 16.
            // On Android the default charset is UTF-8, which reads these ASCII bytes unchanged.
            return String(encoded, Charset.defaultCharset()).substring(0, 22)
        }

        /**
         * Scans the entries in declaration order, so if two share a code the first wins; a code
         * that matches none maps to CaptureBackend.Unknown instead of throwing.
         */
        @JvmStatic
        fun fromCode(code: Long): CaptureBackend = CaptureBackend.entries.firstOrNull { it.code == code } ?: CaptureBackend.Unknown

        /** Runs [block] on the IO dispatcher, saves the rules and returns its result. */
        @JvmStatic
        suspend fun <T> invokeRemote(name: String, block: suspend () -> T): T =
            withContext(Dispatchers.IO) { block().also { manager?.save() } }

        /** Opens [PluginDetailActivity] for the given plugin ID. */
        @JvmStatic
        fun openPluginDetail(activity: Activity, packageId: String) {
            // The id travels as the string extra "plugin_id"; starting from an Activity context
            // needs no FLAG_ACTIVITY_NEW_TASK.
            activity.startActivity(Intent(activity, PluginDetailActivity::class.java).putExtra("plugin_id", packageId))
        }
    }

    /**
     * Empty body: neither p1 nor backend is written into digest, so this instance adds nothing to
     * a Glide cache key.
     */
    override fun update(
        p1: ByteArray,
        backend: Any,
        digest: MessageDigest
    ) {
    }

    /**
     * Nothing to reset; the instance keeps no per-use state beyond kind.
     */
    override fun reset() {
    }

    /**
     * Looks up the Executor that the Firebase component container holds under the InternalApi
     * qualifier and wraps it with ExecutorDispatchers.fromExecutor. The cast throws
     * ClassCastException if the container yields another type.
     */
    override fun createInstance(gb: ComponentContainer): Any {
        val executor = gb.get(Qualified(InternalApi::class.java, Executor::class.java)) as Executor
        return ExecutorDispatchers.fromExecutor(executor)
    }

    /**
     * Only kinds 25 and 26 have their own text. Kind 25 gives a string such as
     * "CreationExtras.Key@1a2b3c<ViewModelStoreOwner>", built from the hex hash code and the
     * class's simple name. Kind 26 gives "SharingStarted.Eagerly", and every other kind falls back
     * to Object.toString.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            25 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + ViewModelStoreOwner::class.simpleName + ">"
            26 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    /**
     * savedState is ignored; the only effect is a debug message under the FirebaseCrashlytics tag,
     * written only when that tag is loggable at DEBUG, which this check tests directly rather than
     * through isLoggable.
     */
    override fun onRestoreState(savedState: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d(
            "FirebaseCrashlytics",
            "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
            null as Throwable?
        )
    }

    /**
     * Empty body: the value passed in is discarded.
     */
    override fun accept(param1: Any) {
    }

    /**
     * The unchecked cast asserts only the type argument; Eagerly does not read the subscription
     * count, so the counts the StateFlow holds do not affect the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createResolver(subscriptionCount: StateFlow<*>): Flow<*> {
        // The SharingStarted.Eagerly command (see toString): START at once.
        return SharingStarted.Eagerly.command(subscriptionCount as StateFlow<Int>)
    }
    /**
     * Empty body: neither cache nor thumbnail is stored or drawn.
     */
    override fun showThumbnail(cache: BitmapCache, thumbnail: Bitmap) {
    }


    /**
     * Transcodes a Bitmap resource to bytes; holder.get() must be a Bitmap or the cast throws.
     * Quality 100 keeps JPEG loss low but does not remove it, and JPEG has no alpha channel, so
     * transparent pixels are not kept.
     */
    override fun process(holder: TypedHolder2, options: LoadOptions): TypedHolder2? {
        val outputstream = ByteArrayOutputStream()
        (holder.get() as Bitmap).compress(Bitmap.CompressFormat.JPEG, 100, outputstream)
        // The holder is reset only after compress has written every byte to the stream, since the
        // returned resource no longer depends on the bitmap.
        holder.reset()
        // toByteArray copies the stream's buffer, so the stream can be dropped once this returns.
        return BytesResource(outputstream.toByteArray())
    }

    /**
     * The holder is not read; every call returns the same DecoderDefaults.NONE.
     */
    override fun create(holder: MultiServiceHolder): ResourceDecoder? {
        return DecoderDefaults.NONE
    }

    /**
     * Copies every field of the incoming configuration into a new one and lets
     * FrameworkSQLiteOpenHelperFactory build the helper. The cast on name requires a non-null
     * database name, so a configuration for an in-memory database, whose name is null, throws
     * here.
     */
    override fun create(yp: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // The framework helper is the library's own (internal); its factory builds it from these fields.
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration(
                yp.context as Context,
                yp.name as String,
                yp.callback as SupportSQLiteOpenHelper.Callback,
                yp.useNoBackupDirectory,
                yp.allowDataLossOnRecovery
            )
        )
    }


    /**
     * Android levels are 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN and 6 ERROR. Levels 4 and up pass
     * without asking the platform, so logWarning always passes this check. For 2 and 3 the answer
     * depends on the FirebaseCrashlytics tag, which by default on Android allows only INFO and
     * above, so logDebug and logVerbose stay silent unless the tag level is lowered, for example
     * through the log.tag.FirebaseCrashlytics system property.
     */
    fun isLoggable(level: Int): Boolean {
        return level >= 4 || Log.isLoggable("FirebaseCrashlytics", level)
    }

    /**
     * The ML Kit vision-common log encoders: the 141 registrations (ModelInfo, ClientInfo, ...,
     * DepthOptions) are the library's own configurator (zzhe); each encoder hands the record on to
     * the library's own encoder for it (VisionLogRecords.kt).
     */
    fun registerEncoders(registry: EncoderRegistry) {
        registry.registerEncoder(ModelInfo::class.java, ModelInfoEncoder.INSTANCE)
        // ClientInfoEncoder is the import alias of this package's VisionLogEncoder and ClientInfo
        // the alias of an ML Kit record class, so this line pairs those two types.
        registry.registerEncoder(ClientInfo::class.java, ClientInfoEncoder.INSTANCE)
        registry.registerEncoder(DeviceInfo::class.java, DeviceInfoEncoder.INSTANCE)
        registry.registerEncoder(SessionInfo::class.java, SessionInfoEncoder.INSTANCE)
        registry.registerEncoder(ImageInfo::class.java, ImageInfoEncoder.INSTANCE)
        registry.registerEncoder(ImageSize::class.java, ImageSizeEncoder.INSTANCE)
        registry.registerEncoder(InferenceTiming::class.java, InferenceTimingEncoder.INSTANCE)
        registry.registerEncoder(InferenceResult::class.java, InferenceResultEncoder.INSTANCE)
        registry.registerEncoder(DetectorOptions::class.java, DetectorOptionsEncoder.INSTANCE)
        registry.registerEncoder(DetectorStats::class.java, DetectorStatsEncoder.INSTANCE)
        registry.registerEncoder(ErrorDetails::class.java, ErrorDetailsEncoder.INSTANCE)
        registry.registerEncoder(EventMetadata::class.java, EventMetadataEncoder.INSTANCE)
        registry.registerEncoder(LoadEvent::class.java, LoadEventEncoder.INSTANCE)
        registry.registerEncoder(DownloadEvent::class.java, DownloadEventEncoder.INSTANCE)
        registry.registerEncoder(DownloadStatus::class.java, DownloadStatusEncoder.INSTANCE)
        registry.registerEncoder(DownloadOptions::class.java, DownloadOptionsEncoder.INSTANCE)
        registry.registerEncoder(UploadEvent::class.java, UploadEventEncoder.INSTANCE)
        registry.registerEncoder(RequestEvent::class.java, RequestEventEncoder.INSTANCE)
        registry.registerEncoder(ResponseEvent::class.java, ResponseEventEncoder.INSTANCE)
        registry.registerEncoder(CacheEvent::class.java, CacheEventEncoder.INSTANCE)
        registry.registerEncoder(PipelineEvent::class.java, PipelineEventEncoder.INSTANCE)
        registry.registerEncoder(PipelineStage::class.java, PipelineStageEncoder.INSTANCE)
        registry.registerEncoder(PipelineConfig::class.java, PipelineConfigEncoder.INSTANCE)
        registry.registerEncoder(FrameEvent::class.java, FrameEventEncoder.INSTANCE)
        registry.registerEncoder(FrameStats::class.java, FrameStatsEncoder.INSTANCE)
        registry.registerEncoder(FrameSize::class.java, FrameSizeEncoder.INSTANCE)
        registry.registerEncoder(CameraInfo::class.java, CameraInfoEncoder.INSTANCE)
        registry.registerEncoder(CameraConfig::class.java, CameraConfigEncoder.INSTANCE)
        registry.registerEncoder(ScanEvent::class.java, ScanEventEncoder.INSTANCE)
        registry.registerEncoder(ScanResult::class.java, ScanResultEncoder.INSTANCE)
        registry.registerEncoder(ScanOptions::class.java, ScanOptionsEncoder.INSTANCE)
        registry.registerEncoder(BarcodeInfo::class.java, BarcodeInfoEncoder.INSTANCE)
        registry.registerEncoder(TextBlockInfo::class.java, TextBlockInfoEncoder.INSTANCE)
        registry.registerEncoder(TextLineInfo::class.java, TextLineInfoEncoder.INSTANCE)
        registry.registerEncoder(TextElementInfo::class.java, TextElementInfoEncoder.INSTANCE)
        registry.registerEncoder(LanguageInfo::class.java, LanguageInfoEncoder.INSTANCE)
        registry.registerEncoder(TranslationEvent::class.java, TranslationEventEncoder.INSTANCE)
        registry.registerEncoder(TranslationOptions::class.java, TranslationOptionsEncoder.INSTANCE)
        registry.registerEncoder(LabelInfo::class.java, LabelInfoEncoder.INSTANCE)
        registry.registerEncoder(LabelOptions::class.java, LabelOptionsEncoder.INSTANCE)
        registry.registerEncoder(FaceInfo::class.java, FaceInfoEncoder.INSTANCE)
        registry.registerEncoder(FaceOptions::class.java, FaceOptionsEncoder.INSTANCE)
        registry.registerEncoder(PoseInfo::class.java, PoseInfoEncoder.INSTANCE)
        registry.registerEncoder(PoseOptions::class.java, PoseOptionsEncoder.INSTANCE)
        registry.registerEncoder(SegmentationInfo::class.java, SegmentationInfoEncoder.INSTANCE)
        registry.registerEncoder(SegmentationOptions::class.java, SegmentationOptionsEncoder.INSTANCE)
        registry.registerEncoder(ObjectInfo::class.java, ObjectInfoEncoder.INSTANCE)
        registry.registerEncoder(ObjectOptions::class.java, ObjectOptionsEncoder.INSTANCE)
        registry.registerEncoder(TrackingInfo::class.java, TrackingInfoEncoder.INSTANCE)
        registry.registerEncoder(TrackingOptions::class.java, TrackingOptionsEncoder.INSTANCE)
        registry.registerEncoder(LandmarkInfo::class.java, LandmarkInfoEncoder.INSTANCE)
        registry.registerEncoder(ContourInfo::class.java, ContourInfoEncoder.INSTANCE)
        registry.registerEncoder(ClassificationInfo::class.java, ClassificationInfoEncoder.INSTANCE)
        registry.registerEncoder(BoundingBoxInfo::class.java, BoundingBoxInfoEncoder.INSTANCE)
        registry.registerEncoder(ConfidenceInfo::class.java, ConfidenceInfoEncoder.INSTANCE)
        registry.registerEncoder(AcceleratorInfo::class.java, AcceleratorInfoEncoder.INSTANCE)
        registry.registerEncoder(DelegateInfo::class.java, DelegateInfoEncoder.INSTANCE)
        registry.registerEncoder(DelegateOptions::class.java, DelegateOptionsEncoder.INSTANCE)
        registry.registerEncoder(HardwareInfo::class.java, HardwareInfoEncoder.INSTANCE)
        registry.registerEncoder(MemoryInfo::class.java, MemoryInfoEncoder.INSTANCE)
        registry.registerEncoder(BatteryInfo::class.java, BatteryInfoEncoder.INSTANCE)
        registry.registerEncoder(NetworkInfo::class.java, NetworkInfoEncoder.INSTANCE)
        registry.registerEncoder(StorageInfo::class.java, StorageInfoEncoder.INSTANCE)
        registry.registerEncoder(ThreadInfo::class.java, ThreadInfoEncoder.INSTANCE)
        registry.registerEncoder(LatencyInfo::class.java, LatencyInfoEncoder.INSTANCE)
        registry.registerEncoder(ThroughputInfo::class.java, ThroughputInfoEncoder.INSTANCE)
        registry.registerEncoder(RuntimeInfo::class.java, RuntimeInfoEncoder.INSTANCE)
        registry.registerEncoder(RuntimeOptions::class.java, RuntimeOptionsEncoder.INSTANCE)
        registry.registerEncoder(BuildInfo::class.java, BuildInfoEncoder.INSTANCE)
        registry.registerEncoder(PlatformInfo::class.java, PlatformInfoEncoder.INSTANCE)
        registry.registerEncoder(AppInfo::class.java, AppInfoEncoder.INSTANCE)
        registry.registerEncoder(AppState::class.java, AppStateEncoder.INSTANCE)
        registry.registerEncoder(FeatureInfo::class.java, FeatureInfoEncoder.INSTANCE)
        registry.registerEncoder(FeatureUsage::class.java, FeatureUsageEncoder.INSTANCE)
        registry.registerEncoder(ApiCallEvent::class.java, ApiCallEventEncoder.INSTANCE)
        registry.registerEncoder(ApiCallResult::class.java, ApiCallResultEncoder.INSTANCE)
        registry.registerEncoder(ValidationEvent::class.java, ValidationEventEncoder.INSTANCE)
        registry.registerEncoder(ValidationResult::class.java, ValidationResultEncoder.INSTANCE)
        registry.registerEncoder(InitEvent::class.java, InitEventEncoder.INSTANCE)
        registry.registerEncoder(ShutdownEvent::class.java, ShutdownEventEncoder.INSTANCE)
        registry.registerEncoder(CompletionEvent::class.java, CompletionEventEncoder.INSTANCE)
        registry.registerEncoder(RetryEvent::class.java, RetryEventEncoder.INSTANCE)
        registry.registerEncoder(TimeoutEvent::class.java, TimeoutEventEncoder.INSTANCE)
        registry.registerEncoder(FailureEvent::class.java, FailureEventEncoder.INSTANCE)
        registry.registerEncoder(WarningEvent::class.java, WarningEventEncoder.INSTANCE)
        registry.registerEncoder(QuotaEvent::class.java, QuotaEventEncoder.INSTANCE)
        registry.registerEncoder(ConsentInfo::class.java, ConsentInfoEncoder.INSTANCE)
        registry.registerEncoder(PrivacyOptions::class.java, PrivacyOptionsEncoder.INSTANCE)
        registry.registerEncoder(SamplingOptions::class.java, SamplingOptionsEncoder.INSTANCE)
        registry.registerEncoder(BatchInfo::class.java, BatchInfoEncoder.INSTANCE)
        registry.registerEncoder(BatchResult::class.java, BatchResultEncoder.INSTANCE)
        registry.registerEncoder(QueueInfo::class.java, QueueInfoEncoder.INSTANCE)
        registry.registerEncoder(SchedulerInfo::class.java, SchedulerInfoEncoder.INSTANCE)
        registry.registerEncoder(TaskInfo::class.java, TaskInfoEncoder.INSTANCE)
        registry.registerEncoder(TaskResult::class.java, TaskResultEncoder.INSTANCE)
        registry.registerEncoder(InputInfo::class.java, InputInfoEncoder.INSTANCE)
        registry.registerEncoder(OutputInfo::class.java, OutputInfoEncoder.INSTANCE)
        registry.registerEncoder(TensorInfo::class.java, TensorInfoEncoder.INSTANCE)
        registry.registerEncoder(TensorShape::class.java, TensorShapeEncoder.INSTANCE)
        registry.registerEncoder(BufferInfo::class.java, BufferInfoEncoder.INSTANCE)
        registry.registerEncoder(StreamInfo::class.java, StreamInfoEncoder.INSTANCE)
        registry.registerEncoder(StreamOptions::class.java, StreamOptionsEncoder.INSTANCE)
        registry.registerEncoder(AudioInfo::class.java, AudioInfoEncoder.INSTANCE)
        registry.registerEncoder(AudioOptions::class.java, AudioOptionsEncoder.INSTANCE)
        registry.registerEncoder(VideoInfo::class.java, VideoInfoEncoder.INSTANCE)
        registry.registerEncoder(VideoOptions::class.java, VideoOptionsEncoder.INSTANCE)
        registry.registerEncoder(DocumentInfo::class.java, DocumentInfoEncoder.INSTANCE)
        registry.registerEncoder(DocumentOptions::class.java, DocumentOptionsEncoder.INSTANCE)
        registry.registerEncoder(PageInfo::class.java, PageInfoEncoder.INSTANCE)
        registry.registerEncoder(RegionInfo::class.java, RegionInfoEncoder.INSTANCE)
        registry.registerEncoder(RotationInfo::class.java, RotationInfoEncoder.INSTANCE)
        registry.registerEncoder(OrientationInfo::class.java, OrientationInfoEncoder.INSTANCE)
        registry.registerEncoder(ResolutionInfo::class.java, ResolutionInfoEncoder.INSTANCE)
        registry.registerEncoder(FormatInfo::class.java, FormatInfoEncoder.INSTANCE)
        registry.registerEncoder(CompressionInfo::class.java, CompressionInfoEncoder.INSTANCE)
        registry.registerEncoder(ChecksumInfo::class.java, ChecksumInfoEncoder.INSTANCE)
        registry.registerEncoder(VersionInfo::class.java, VersionInfoEncoder.INSTANCE)
        registry.registerEncoder(UpdateEvent::class.java, UpdateEventEncoder.INSTANCE)
        registry.registerEncoder(UpdateOptions::class.java, UpdateOptionsEncoder.INSTANCE)
        registry.registerEncoder(ConfigFetchEvent::class.java, ConfigFetchEventEncoder.INSTANCE)
        registry.registerEncoder(ConfigValue::class.java, ConfigValueEncoder.INSTANCE)
        registry.registerEncoder(ExperimentInfo::class.java, ExperimentInfoEncoder.INSTANCE)
        registry.registerEncoder(VariantInfo::class.java, VariantInfoEncoder.INSTANCE)
        registry.registerEncoder(MetricSample::class.java, MetricSampleEncoder.INSTANCE)
        registry.registerEncoder(MetricSummary::class.java, MetricSummaryEncoder.INSTANCE)
        registry.registerEncoder(CounterValue::class.java, CounterValueEncoder.INSTANCE)
        registry.registerEncoder(HistogramValue::class.java, HistogramValueEncoder.INSTANCE)
        registry.registerEncoder(DurationValue::class.java, DurationValueEncoder.INSTANCE)
        registry.registerEncoder(TimestampValue::class.java, TimestampValueEncoder.INSTANCE)
        registry.registerEncoder(LocaleInfo::class.java, LocaleInfoEncoder.INSTANCE)
        registry.registerEncoder(UserAction::class.java, UserActionEncoder.INSTANCE)
        registry.registerEncoder(GestureEvent::class.java, GestureEventEncoder.INSTANCE)
        registry.registerEncoder(ClipDetection::class.java, ClipDetectionEncoder.INSTANCE)
        registry.registerEncoder(SmartReplyEvent::class.java, SmartReplyEventEncoder.INSTANCE)
        registry.registerEncoder(SmartReplyOptions::class.java, SmartReplyOptionsEncoder.INSTANCE)
        registry.registerEncoder(EntityInfo::class.java, EntityInfoEncoder.INSTANCE)
        registry.registerEncoder(EntityOptions::class.java, EntityOptionsEncoder.INSTANCE)
        registry.registerEncoder(SubjectInfo::class.java, SubjectInfoEncoder.INSTANCE)
        registry.registerEncoder(SubjectOptions::class.java, SubjectOptionsEncoder.INSTANCE)
        registry.registerEncoder(DepthInfo::class.java, DepthInfoEncoder.INSTANCE)
        registry.registerEncoder(DepthOptions::class.java, DepthOptionsEncoder.INSTANCE)
    }

    /**
     * Level 3 is DEBUG; the explicit null Throwable selects the three-argument Log.d overload.
     */
    fun logDebug(message: String) {
        if (isLoggable(3)) Log.d("FirebaseCrashlytics", message, null as Throwable?)
    }

    /**
     * Removes every [ClipCollectionOpenRule] that references [collectionId] and clears the
     * default collection if it is that collection.
     */
    suspend fun cleanRulesFor(collectionId: String) {
        // The snapshot is read once and every later decision uses it, so rules added by another
        // caller after this read are not examined.
        val current: ClipCollectionOpenSettings = withContext(Dispatchers.IO) { manager!!.snapshot() }
        // Rules without a collection never match, because collectionId is non-null.
        val rulesToDelete = current.rules.filter { it.collection?.id == collectionId }
        val wasDefault = current.defaultCollection?.id == collectionId
        // Returning here skips both the save and the log line when nothing refers to the
        // collection.
        if (rulesToDelete.isEmpty() && !wasDefault) return
        // Each removal goes through its own invokeRemote, so the rules are saved after every
        // single removal. If one throws, the removals before it stay saved, and the rest, the
        // default reset and the log are skipped. Example: with rules r1 and r3 on A, r2 on B and
        // default A, cleaning A removes r1 and r3, clears the default, saves three times and logs
        // "Cleaned 2 rule(s)".
        for (rule in rulesToDelete) invokeRemote("removeRule") { manager!!.removeRule(rule.id) }
        // Passing null leaves no default collection; this runs only after all rule removals have
        // finished.
        if (wasDefault) invokeRemote("setDefaultCollection") { manager!!.setDefaultCollection(null) }
        DebugLog.log(
            "Cleaned ${rulesToDelete.size} rule(s) referencing deleted collection $collectionId",
            "CollectionOpenRuleManager",
        )
    }

    /**
     * Propagate an edited collection into every [ClipCollectionOpenRule] that points to it.
     *
     * The default collection is reassigned only if it was already the edited collection
     * (identity on id).
     */
    suspend fun updateRulesForCollection(collection: Collection) {
        // Same one-time snapshot as in cleanRulesFor; rules are matched on id only, so a rule
        // whose stored collection still has old fields still matches.
        val current: ClipCollectionOpenSettings = withContext(Dispatchers.IO) { manager!!.snapshot() }
        val rulesToUpdate = current.rules.filter { it.collection?.id == collection.id }
        for (rule in rulesToUpdate) {
            // Copied to locals so the lambda captures the snapshot's values; the rebuilt rule
            // keeps its id, apps and disabled flag and only swaps in the edited collection.
            val id = rule.id
            val apps = rule.apps
            val disabled = rule.disabled
            // One save per updated rule; when neither a rule nor the default matches, nothing is
            // saved at all.
            invokeRemote("updateRule") { manager!!.updateRule(id, ClipCollectionOpenRule(id, collection, apps, disabled)) }
        }
        // Compared by id, so the stored default is replaced by the edited object even when only
        // its other fields changed.
        if (current.defaultCollection?.id == collection.id) {
            invokeRemote("setDefaultCollection") { manager!!.setDefaultCollection(collection) }
        }
    }

    /**
     * Level 2 is VERBOSE, the lowest level, so it is silenced whenever DEBUG output is.
     */
    fun logVerbose(message: String) {
        if (isLoggable(2)) Log.v("FirebaseCrashlytics", message, null as Throwable?)
    }

    /**
     * Level 5 is WARN, so isLoggable passes without consulting the tag; throwable may be null, and
     * then no stack trace is appended.
     */
    fun logWarning(message: String, throwable: Throwable?) {
        if (isLoggable(5)) Log.w("FirebaseCrashlytics", message, throwable)
    }

    /**
     * Adds a rule under a new random id. Returns the id; the manager throws when the rule is
     * not added.
     */
    suspend fun addRule(collection: Collection, sources: List<String>): String? {
        // A fresh 36-character UUID string, unlike the 22-character form from newRandomId.
        val ruleId = UUID.randomUUID().toString()
        // The block yields true once manager.addRule returns, and invokeRemote saves before
        // handing that value back; the new rule gets null as its disabled value.
        val synced = invokeRemote("addRule") { manager!!.addRule(ClipCollectionOpenRule(ruleId, collection, sources, null)); true }
        // An exception from the manager propagates to the caller.
        return if (synced) ruleId else null
    }
}
