/*
 * Turns clipboard captures into clip content, and also runs OCR through a separately loaded text
 * recognizer, plus several small helpers. The constructor that built an instance sets `kind`, and
 * that decides how the shared fields `target`, `state`, `extra` and `flag` are read. The import
 * path runs in a fixed order. prepareSession turns the transport payload into a CaptureModel.
 * prepareSnapshot checks the plan and the size limits, and openSources opens the blob sources it
 * needs. importSession then calls importLocked under a mutex, which calls importPrepared to stage
 * the data, build the items and hand them to the sink, and cleanup runs at the end. The OCR path
 * calls load before process, and release frees the recognizer.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.GradientDrawable
import android.os.IBinder
import android.os.IInterface
import android.os.Parcelable
import android.os.RemoteException
import android.os.Trace
import android.util.Log
import android.util.SparseArray
import androidx.cardview.widget.CardView
import app.welrizo.clipboard.ClipContent
import app.welrizo.clipboard.ClipEntry
import app.welrizo.clipboard.ClipItem
import app.welrizo.clipboard.ClipSource
import app.welrizo.clipboard.newDataInMemoryClipEntry
import app.welrizo.clipboard.newDataOnDiskClipEntry
import app.welrizo.clipboard.newFileClipEntry
import app.welrizo.v1.R
import app.welrizo.v1.bean.ClipDescriptionType
import com.bumptech.glide.Glide
import com.bumptech.glide.RegistryBuilder
import com.bumptech.glide.module.AppGlideModule as AppModule
import com.bumptech.glide.util.GlideSuppliers
import com.bumptech.glide.util.pool.GlideTrace
import com.google.android.gms.common.Feature as ApiFeature
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.dynamite.DynamiteModule.LoadingException
import com.google.android.gms.internal.mlkit_vision_text_common.zza
import com.google.android.gms.internal.mlkit_vision_text_common.zzd as FrameMetadataParcel
import com.google.android.gms.internal.mlkit_vision_text_common.zzh
import com.google.android.gms.internal.mlkit_vision_text_common.zzj
import com.google.android.gms.internal.mlkit_vision_text_common.zzk
import com.google.android.gms.internal.mlkit_vision_text_common.zzl as LineParcel
import com.google.android.gms.internal.mlkit_vision_text_common.zzp as TextOptionsParcel
import com.google.common.base.Joiner
import com.google.common.base.Strings
import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists
import com.google.mlkit.common.MlKitException
import com.google.mlkit.common.sdkinternal.OptionalModuleUtils
import com.google.mlkit.vision.common.InputImage as FrameImage
import com.google.mlkit.vision.common.internal.CommonConvertUtils
import com.google.mlkit.vision.common.internal.ImageConvertUtils
import com.google.mlkit.vision.text.Text as TextResult
import com.google.mlkit.vision.text.Text.Line as TextLine
import com.google.mlkit.vision.text.Text.TextBlock
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// One class serving several roles; `kind` tells which constructor built it and how the fields are used.
class ClipCaptureImporter : TextDelegate, GlideSuppliers.GlideSupplier<Any?> {
    /**
     * Selects the role. Every method assumes the fields were filled by the constructor that
     * matches its role, and a wrong role fails with a ClassCastException.
     */
    @JvmField
    val kind: Byte

    /**
     * Main collaborator of the role, such as the lock object, Context, Glide, CardView, preference
     * key or DiskLruEntry.
     */
    @JvmField
    val target: Any?

    @JvmField
    var state: Any? = null

    /**
     * Secondary object of the role, such as the recognizer binder, mutex, listener, cache or
     * metadata store.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Per-role boolean, used as a busy marker, a reentrancy guard, a done-once marker, a highlight
     * state or a loaded-once marker.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Serial runner role: `target` is the monitor that guards `state`, the queue of waiting tasks,
     * and `flag` is true while a task is running or handed off.
     */
    constructor() {
        kind = 6
        target = Any()
        state = ArrayDeque<QueuedTask>()
        extra = AtomicReference<Any?>()
    }

    // Network monitor of SharedStateHolder: target supplies the ConnectivityManager, flag is
    // whether a network is up, state the registered DefaultNetworkCallback, extra the listener told
    // of each change.
    constructor(connectivityManager: CachedSupplier, listener: ListenerBroadcaster) {
        // Network monitor role.
        kind = 12
        target = connectivityManager
        extra = listener
        state = DefaultNetworkCallback(this)
    }

    /**
     * OCR role: `state` holds the recognizer options passed to the creator in load, and `extra`
     * stays null until load succeeds.
     */
    constructor(context: Context) {
        kind = 10
        state = TextOptionsParcel(null)
        target = context
    }

    /**
     * Lazily cached preference role: `target` is the key, `state` the cached value, and `flag`
     * marks that the preferences were read.
     */
    constructor(owner: PreferenceOwner, key: String) {
        kind = 11
        extra = owner
        // Rejects an empty key when the object is built, not later when the value is first read.
        Checks.checkNotEmpty(key)
        target = key
    }

    /**
     * Holds a remote call, its required features and an enabled flag; no method of this class
     * reads them back.
     */
    constructor(client: RemoteClient, call: RemoteCall, features: Array<ApiFeature>, enabled: Boolean) {
        kind = 9
        extra = client
        target = call
        state = features
        flag = enabled
    }

    // OCR engine settings (OcrEngineConfigs): target the engine, state the accounts, flag whether
    // to fall back, extra the languages.
    constructor(group: ProviderState, first: List<*>, enabled: Boolean, second: List<*>) {
        // The three settings arguments are stored as given.
        kind = 3
        target = group
        state = first
        flag = enabled
        extra = second
    }

    /**
     * Glide registry supplier role; get builds the registry from these three fields.
     */
    constructor(glide: Glide, modules: List<*>, appModule: AppModule?) {
        kind = 4
        target = glide
        state = modules
        extra = appModule
    }

    /**
     * Observer bridge role; the callback is created with `this`, so it can reach source and sink
     * through the fields.
     */
    constructor(source: ObservedSource, sink: ObserverSink) {
        kind = 5
        extra = ObserverCallback(this, 3)
        state = source
        target = sink
    }

    /**
     * User metadata role: `target` holds the key map plus a dirty mark, and `state` holds the
     * write task that is waiting, if any.
     */
    constructor(store: UserMetadata, largeLimits: Boolean) {
        kind = 7
        extra = store
        state = AtomicReference<Any?>(null)
        flag = largeLimits
        // The key map's capacity depends on the limits chosen, 8192 when largeLimits is true and
        // 1024 otherwise.
        val keys = BoundedKeyMap(if (largeLimits) 8192 else 1024)
        target = AtomicMarkableReference(keys, false)
    }

    /**
     * Parallel per-slot arrays of `size` entries, guarded by the lock in `target`.
     */
    constructor(size: Int) {
        kind = 2
        target = ReentrantLock()
        state = LongArray(size)
        extra = BooleanArray(size)
    }

    /**
     * Clipboard importer role: `target` supplies the dispatcher and staging directory, `state`
     * maps a MIME type to a UTI, and `extra` serializes imports.
     */
    constructor(holder: MultiServiceHolder) {
        kind = 0
        // Bound reference to the shared lookup; utiFor and importPrepared fall back to it when no
        // better type is known.
        val utiLookup: (String) -> String? = ClipDescriptionType.INSTANCE::utiFromMimeType
        target = holder
        state = utiLookup
        extra = Mutex()
    }

    /**
     * Disk cache editor role for one entry; `extra` is the cache and `target` the entry being
     * edited.
     */
    constructor(cache: DeviceSession, entry: DiskLruEntry) {
        kind = 1
        extra = cache
        target = entry
        // Tracks whether the dirty file was handed out; the array is not needed when the entry has
        // cleanup.
        state = if (entry.hasCleanup) null else BooleanArray(if (cache.hasValue) 1 else 0)
    }

    /**
     * Card highlight role: `state` is the outline drawable, `flag` whether it is shown, and
     * `extra` the listener that follows layout changes.
     */
    constructor(view: CardView) {
        kind = 8
        target = view
        val drawable = GradientDrawable()
        drawable.setColor(Color.TRANSPARENT)
        // Transparent fill with a stroke of 2 dp scaled to pixels, so a density of 3 gives 6.0f
        // before rounding.
        drawable.setStroke(
            RoundingUtils.round(2.0f * view.resources.displayMetrics.density),
            view.context.getColor(R.color.navigation_tint)
        )
        state = drawable
        extra = LayoutListener(this, 7)
    }

    companion object {
        /**
         * Runs the release under NonCancellable, so blobs are still freed when the calling
         * coroutine is already cancelled.
         */
        @JvmStatic
        suspend fun releaseBlobs(payload: FullCapturedClipboardDto, service: BlobService) {
            withContext(NonCancellable) { releaseSources(payload, service) }
        }

        /** Releases the blob of every item of the capture; a failed release is only logged. */
        fun releaseSources(payload: FullCapturedClipboardDto, service: BlobService) {
            // Items without a source token have no blob and are skipped.
            for (item in payload.itemList) {
                val token = item.sourceToken ?: continue
                // runCatching keeps one failed release from stopping the releases of the items
                // after it.
                val failure = runCatching { service.releaseSource(token) }.exceptionOrNull()
                if (failure != null) {
                    // Logging errors are swallowed too, so the loop always reaches every item.
                    try {
                        Log.w("AndroidCaptureImporter", "clipboard source release failed", failure)
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }

        /**
         * Records an error from a cleanup stage that ran after the import's outcome was set,
         * without changing that outcome.
         */
        @JvmStatic
        fun reportLateFailure(stage: String, error: Throwable?, primary: Exception?) {
            // A stage that did not fail reports nothing.
            if (error == null) return
            // When the import already failed, the late error is attached as suppressed to that
            // exception and is not logged on its own.
            if (primary != null) {
                primary.addSuppressed(error)
                return
            }
            val message = stage + " failed after capture result was decided"
            try {
                Log.w("AndroidCaptureImporter", message, error)
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Runs OCR on one frame through the remote recognizer. It returns blocks of lines sorted by
     * block index and then by line index, each block with a rotated bounding quad and its most
     * common language.
     */
    @Throws(MlKitException::class)
    override fun process(frame: FrameImage): TextResult {
        // Loads lazily; a second null check is needed because load can end without a recognizer
        // while the module download is still pending.
        if ((extra as zzh?) == null) {
            load()
        }
        // Error code 14 tells callers to retry once the module is available; other failures here
        // use code 13.
        if ((extra as zzh?) == null) {
            throw MlKitException("Waiting for the text recognition module to be downloaded. Please wait.", 14)
        }
        // A format of -1 means a bitmap-backed frame; its bitmap is passed on as is, and the
        // rotation is given to the recognizer.
        val format = frame.format
        val bitmap: Bitmap
        val rotation: Int
        if (format == -1) {
            bitmap = frame.bitmapInternal!!
            rotation = CommonConvertUtils.convertToMVRotation(frame.rotationDegrees)
        } else {
            if (format != -1) {
                if (format == 17) {
                    Checks.checkNotNull(null)
                    throw NullPointerException()
                }
                if (format != 35) {
                    if (format != 842094169) {
                        throw MlKitException("Unsupported image format", 13)
                    }
                    Checks.checkNotNull(null)
                    throw NullPointerException()
                }
                // Planar frames are converted to a bitmap and rotated on the device, so the
                // recognizer gets rotation 0.
                val planes = frame.planes
                Checks.checkNotNull(planes)
                val buffer = ImageConvertUtils.getInstance().yuv420ThreePlanesToNV21(planes!!, frame.width, frame.height)
                val width = frame.width
                val height = frame.height
                val rotationDegrees = frame.rotationDegrees
                val nv21: ByteArray
                // Uses the backing array only when it starts at offset 0; otherwise it copies the
                // bytes up to the limit after a rewind.
                if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                    nv21 = buffer.array()
                } else {
                    (buffer as Buffer).rewind()
                    val limit = buffer.limit()
                    nv21 = ByteArray(limit)
                    buffer.get(nv21, 0, limit)
                }
                // The NV21 bytes are encoded to a full-quality JPEG and decoded again to get a
                // Bitmap, and the bitmap is then rotated by rotationDegrees.
                val image = YuvImage(nv21, 17, width, height, null)
                val jpeg = try {
                    ByteArrayOutputStream().use { stream ->
                        image.compressToJpeg(Rect(0, 0, width, height), 100, stream)
                        stream.toByteArray()
                    }
                } catch (e: IOException) {
                    Log.w("ImageConvertUtils", "Error closing ByteArrayOutputStream")
                    throw MlKitException("Image conversion error from NV21 format", 13, e)
                }
                // Source and result sizes are taken from the decoded bitmap, so the rotation uses
                // the real pixel size.
                val decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
                bitmap = ImageConvertUtils.zza(decoded, rotationDegrees, decoded.width, decoded.height)
            } else {
                val source = frame.bitmapInternal
                Checks.checkNotNull(source)
                bitmap = ImageConvertUtils.zza(source!!, frame.rotationDegrees, frame.width, frame.height)
            }
            rotation = 0
        }
        // The bitmap crosses the binder as a wrapped object; the metadata parcel carries width,
        // height and rotation.
        val wrapper = ObjectWrapper.wrap(bitmap)
        // This rotation is the converted rotation for bitmap frames and 0 for converted planar
        // frames.
        val metadata: Parcelable = FrameMetadataParcel(frame.width, frame.height, 0, 0L, rotation)
        val lines: Array<LineParcel>?
        try {
            val remote: zza = Checks.checkNotNull<zzh>(extra as zzh?)
            val parcel = remote.obtainAndWriteInterfaceToken()
            parcel.writeStrongBinder(wrapper.asBinder())
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, 0)
            // Transaction 1 runs recognition and reads back typed line parcels, and the reply
            // parcel is recycled after reading.
            val reply = remote.transactAndReadException(parcel, 1)
            lines = reply.createTypedArray(LineParcel.CREATOR)
            reply.recycle()
        } catch (e: RemoteException) {
            throw MlKitException("Failed to run legacy text recognizer.", 13, e)
        }
        // Group the recognized lines by block index, then by line index.
        val blocks = SparseArray<SparseArray<LineParcel>>()
        // SparseArray keeps keys sorted, so blocks and lines come out in ascending index order
        // whatever order the recognizer used.
        for (line in lines!!) {
            var group = blocks.get(line.blockIndex)
            if (group == null) {
                group = SparseArray()
                blocks.append(line.blockIndex, group)
            }
            group.append(line.lineIndex, line)
        }
        // Hand-grown arrays that start with capacity 4.
        var blockArray = arrayOfNulls<Any>(4)
        var blockCount = 0
        for (i in 0 until blocks.size()) {
            val group = blocks.valueAt(i)
            var lineArray = arrayOfNulls<Any>(4)
            var lineCount = 0
            for (k in 0 until group.size()) {
                val line: LineParcel = group.valueAt(k)
                // Growth rule: the new capacity is capacity + capacity/2 + 1, so 4 becomes 7 and
                // then 11. If that is still too small, it becomes twice the highest one bit of the
                // count, and an overflow to a negative value is clamped to Int.MAX_VALUE.
                val needed = lineCount + 1
                val capacity = lineArray.size
                if (capacity < needed) {
                    var grown = capacity + (capacity shr 1) + 1
                    if (grown < needed) {
                        grown = Integer.highestOneBit(lineCount) shl 1
                    }
                    lineArray = Arrays.copyOf(lineArray, if (grown < 0) Int.MAX_VALUE else grown)
                }
                lineArray[lineCount] = line
                lineCount = needed
            }
            val blockLines = ImmutableList.copyOf(Arrays.copyOf(lineArray, lineCount) as Array<Any>)
            val textLines = Lists.transform(blockLines, LineMapper())
            // The first line of the block sets the reference frame: its top-left corner is the
            // origin and its angle is the rotation.
            val box = (blockLines.get(0) as LineParcel).box
            val iterator = blockLines.listIterator(0)
            var maxX = Int.MIN_VALUE
            var maxY = Int.MIN_VALUE
            var minX = Int.MAX_VALUE
            var minY = Int.MAX_VALUE
            // Rotate every line box into the first line's frame and collect the bounds there.
            while (iterator.hasNext()) {
                val lineBox = (iterator.next() as LineParcel).box
                // Each line's top-left corner is moved relative to the origin and rotated by minus
                // the angle; width and height are then added in that rotated frame.
                val dx = -box.left
                val dy = -box.top
                val sin = Math.sin(Math.toRadians(box.angle.toDouble()))
                val cos = Math.cos(Math.toRadians(box.angle.toDouble()))
                val first = Point(lineBox.left, lineBox.top)
                first.offset(dx, dy)
                val x = first.x
                val y = first.y.toDouble()
                // At angle 0, sin is 0 and cos is 1, so a line at (10, 50) with a first line at
                // (10, 20) becomes (0, 30), with corners up to (width, 30 + height).
                val rotatedX = (x * cos + y * sin).toInt()
                first.x = rotatedX
                val rotatedY = (-x * sin + y * cos).toInt()
                first.y = rotatedY
                val corners = arrayOf(
                    first,
                    Point(lineBox.width + rotatedX, rotatedY),
                    Point(lineBox.width + rotatedX, lineBox.height + rotatedY),
                    Point(rotatedX, rotatedY + lineBox.height)
                )
                for (corner in corners) {
                    minX = Math.min(minX, corner.x)
                    maxX = Math.max(maxX, corner.x)
                    minY = Math.min(minY, corner.y)
                    maxY = Math.max(maxY, corner.y)
                }
            }
            // The min/max rectangle found in the rotated frame is rotated back by the angle and
            // moved back to the origin, which gives the block's corner points in image
            // coordinates.
            val originX = box.left
            val originY = box.top
            val sin = Math.sin(Math.toRadians(box.angle.toDouble()))
            val cos = Math.cos(Math.toRadians(box.angle.toDouble()))
            val points = arrayOf(Point(minX, minY), Point(maxX, minY), Point(maxX, maxY), Point(minX, maxY))
            for (point in points) {
                val px = point.x.toDouble()
                val py = point.y.toDouble()
                // This is the forward rotation, the inverse of the one applied to the line corners
                // above; truncating with toInt can shift a point by one pixel.
                point.x = (px * cos - py * sin).toInt()
                point.y = (px * sin + py * cos).toInt()
                point.offset(originX, originY)
            }
            val cornerList = Arrays.asList(*points)
            val text = Joiner.on("\n").join(Lists.transform(textLines, LineTextMapper()))
            val bounds = Geometry.boundingRect(cornerList)
            // Counts lines per recognized language; null is kept as a key of its own.
            val counts = HashMap<String?, Int>()
            for (textLine in textLines as List<TextLine>) {
                val language = textLine.recognizedLanguage as String?
                var count = if (counts.containsKey(language)) counts[language]!! else 0
                count++
                counts[language] = count
            }
            val entries = counts.entries
            var language: String? = null
            if (!entries.isEmpty()) {
                // Picks the entry that EntryOrder.BY_VALUE ranks highest; with counts such as 2
                // and 1, the language with count 2 wins if it orders by count.
                language = Collections.max(entries, EntryOrder.BY_VALUE).key
            }
            // A block with no language, or with a null or empty winner, is tagged "und".
            if (entries.isEmpty() || Strings.isNullOrEmpty(language)) {
                language = "und"
            }
            val block = TextBlock(text, bounds, cornerList, language!!, null, textLines)
            // Same growth rule as for lines, applied to the block array.
            val needed = blockCount + 1
            val capacity = blockArray.size
            if (capacity < needed) {
                var grown = capacity + (capacity shr 1) + 1
                if (grown < needed) {
                    grown = Integer.highestOneBit(blockCount) shl 1
                }
                blockArray = Arrays.copyOf(blockArray, if (grown < 0) Int.MAX_VALUE else grown)
            }
            blockArray[blockCount] = block
            blockCount = needed
        }
        // The full text joins the block texts with newlines, just as each block joins its lines.
        val frozenBlocks = ImmutableList.copyOf(Arrays.copyOf(blockArray, blockCount) as Array<Any>)
        val fullText = Joiner.on("\n").join(Lists.transform(frozenBlocks, BlockTextMapper()))
        return TextResult(fullText, frozenBlocks as List<TextBlock>)
    }

    /**
     * Meaning depends on kind: the serial runner hands off to the next queued task, and any other
     * role frees the recognizer if there is one.
     */
    override fun release() {
        when (kind.toInt()) {
            // Only the queue access is locked; the next task is started outside the monitor so
            // that other threads can enqueue meanwhile.
            6 -> {
                val task: QueuedTask
                synchronized(target as Any) {
                    val queue = state as ArrayDeque<QueuedTask>
                    // An empty queue clears the busy flag, so the next enqueue runs at once
                    // instead of queueing.
                    if (queue.isEmpty()) {
                        flag = false
                        return
                    }
                    task = queue.remove()
                }
                val executor = task.executor
                runOn(task.command, executor)
            }
            else -> {
                // Transaction 2 frees the remote recognizer. `extra` is set to null even when that
                // fails, so a later process loads a new one.
                val recognizer = extra as zzh?
                if (recognizer != null) {
                    try {
                        recognizer.transactAndReadExceptionReturnVoid(recognizer.obtainAndWriteInterfaceToken(), 2)
                    } catch (e: RemoteException) {
                        Log.e("LegacyTextDelegate", "Failed to release legacy text recognizer.", e)
                    }
                    extra = null
                }
            }
        }
    }

    /**
     * Ends this editor's edit with success false, via the cache's completeEdit.
     */
    @Throws(IOException::class)
    fun abort() {
        (extra as DeviceSession).completeEdit(this, false)
    }

    /**
     * Hands out the first dirty file of the entry while holding the cache's monitor.
     */
    fun getFile(): File {
        val cache = extra as DeviceSession
        return synchronized(cache) {
            val entry = target as DiskLruEntry
            // Only the entry's current editor may get the file; a stale editor gets
            // IllegalStateException.
            if (entry.editor !== this) {
                throw IllegalStateException()
            }
            // Marks that the file was handed out, so the cache can tell the file may have been
            // written.
            if (!entry.hasCleanup) {
                (state as BooleanArray)[0] = true
            }
            val file = entry.dirtyFiles[0]
            cache.directory.mkdirs()
            file
        }
    }

    /**
     * Imports a prepared session and always runs the session cleanup afterwards, with the result
     * or the failure passed in through the refs.
     */
    suspend fun importSession(
        session: CloseableSession,
        source: ClipSource,
        importedAt: Long,
        policy: AndroidImportBudget,
        sink: ClipSink
    ): CapturedClip {
        // The refs let the cleanup see whether the import succeeded or failed; a Throwable that is
        // not an Exception leaves both refs null.
        val resultRef = Ref.ObjectRef<CapturedClip>()
        val failureRef = Ref.ObjectRef<Exception>()
        try {
            val result = importLocked(session.target, source, importedAt, policy, session.resource, sink)
            resultRef.element = result
            return result
        } catch (e: Exception) {
            failureRef.element = e
            throw e
        } finally {
            // NonCancellable makes the cleanup finish even when the import was cut short by
            // cancellation.
            withContext(NonCancellable) { captureCleanupCoroutine(resultRef, this@ClipCaptureImporter, failureRef, session) }
        }
    }

    /**
     * Builds the clip items from the plan's decisions, stages blob sources to files, and gives the
     * content to the sink. Each opened source is removed from the prepared map as it is consumed.
     */
    suspend fun importPrepared(
        snapshot: CaptureModel,
        source: ClipSource,
        importedAt: Long,
        policy: AndroidImportBudget,
        prepared: PreparedCapture,
        sink: ClipSink
    ): Any? {
        // The holder's store acts as the coroutine context for the staging work.
        val holder = target as MultiServiceHolder
        val dispatcher = holder.store as CoroutineContext
        val decisions = prepared.decisions
        val openedSources = prepared.sources
        // Reported lengths of the still-open sources, with unknown lengths counted as 0. Together
        // with totalBytes they size the staging budget.
        val handles = ArrayList((openedSources.closeables.values as Collection<CaptureSource2>).map { it.length ?: 0L })
        val totalBytes = prepared.totalBytes
        // Reserves staging space before any source is read; the returned budget is passed to each
        // staging task.
        val staging = withContext(dispatcher, CaptureStagingCollector(holder, handles, totalBytes, policy, null) as suspend CoroutineScope.() -> CaptureSpaceBudget)
        val items = ArrayList<ClipItem>()
        for (item in snapshot.items as List<CapturedClipboardItem>) {
            val entries = ArrayList<ClipEntry>()
            for (rep in item.representations as List<CaptureHeader>) {
                val decision = requireNotNull(decisions[rep.id])
                // Ordinals 0 and 1 are acquired, 2 is skipped silently, and 3 means a blocked
                // representation, which prepareSnapshot should have rejected.
                when (decision.requirement.ordinal) {
                    0, 1 -> {
                        val body = rep.source
                        // Inline text is stored in memory as UTF-8 and typed through utiFor.
                        if (body is InlineSource) {
                            val bytes = body.text.toByteArray(Charsets.UTF_8)
                            val entry = newDataInMemoryClipEntry(bytes, utiFor(rep)!!)
                                ?: throw IllegalArgumentException("cannot construct inline data entry")
                            entries.add(entry)
                        } else if (body is TokenSource) {
                            // Removing the source enforces single use, so a second representation
                            // with the same id fails instead of reading a consumed stream.
                            val opened = openedSources.closeables.remove(rep.id) as CaptureSource2?
                                ?: throw IllegalArgumentException("capture source is missing or already consumed")
                            val origin = snapshot.key
                            val entry = opened.use { openedSource ->
                                val staged = try {
                                    // Staging one source may take at most 120000 ms, two minutes;
                                    // a timeout or failure cancels the source before the error is
                                    // rethrown.
                                    withTimeout(
                                        120000L,
                                        CaptureStagingTask(openedSource, holder, origin, rep, policy, staging, null) as suspend CoroutineScope.() -> MaterializedCaptureFile
                                    )
                                } catch (e: Exception) {
                                    openedSource.cancel()
                                    throw e
                                }
                                // A non-blank declared type wins. It goes through
                                // UtiResolver.normalize, then the MIME lookup, then utiFor on the
                                // header.
                                val declared = openedSource.declaredType?.takeUnless { it.isBlank() }
                                val type = if (declared != null) {
                                    UtiResolver.normalize(declared)
                                        ?: (state as (String) -> String?).invoke(declared)
                                        ?: utiFor(rep)
                                } else {
                                    utiFor(rep)
                                }
                                // The planned role decides the entry kind: ordinal 0 gives an
                                // on-disk data entry and ordinal 1 a file entry, both pointing at
                                // the staged file's absolute path.
                                val role = decision.targetType
                                    ?: throw IllegalArgumentException("planned source has no final role")
                                when (role.ordinal) {
                                    0 -> {
                                        val absolutePath = staged.file.absolutePath
                                        newDataOnDiskClipEntry(absolutePath, type!!)
                                            ?: throw IllegalArgumentException("cannot construct on-disk data entry")
                                    }
                                    1 -> {
                                        val absolutePath = staged.file.absolutePath
                                        newFileClipEntry(absolutePath, type!!)
                                            ?: throw IllegalArgumentException("cannot construct file entry")
                                    }
                                    else -> throw IllegalStateException("planned source has unsupported final role")
                                }
                            }
                            entries.add(entry)
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // Representations planned as ordinal 2 add no entry.
                    2 -> Unit
                    3 -> throw IllegalStateException("blocked representation reached importer")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Items whose representations were all skipped are dropped rather than added empty.
            if (!entries.isEmpty()) {
                items.add(ClipItem(entries))
            }
        }
        // A capture must yield at least one item, or the import fails before anything is
        // delivered.
        if (items.isEmpty()) {
            throw IllegalArgumentException("capture produced no importable entries")
        }
        // Runs the final staging step with the budget, after all entries are built and before
        // delivery.
        withContext(dispatcher, SuspendTaskRunner(staging, null, 2.toByte()) as suspend CoroutineScope.() -> Unit)
        // Sensitive captures carry flag value 64; others carry no flags.
        val flags = if (snapshot.attributes.sensitive) 64u else null
        val content = ClipContent(items, snapshot.capturedAtEpochMs, importedAt, flags, null, null)
        return sink.deliver(content, source)
    }

    /**
     * Builds the Glide registry from the stored Glide, modules and app module.
     */
    override fun get(): Any? {
        // `flag` is set during the build; a nested get from inside a module throws instead of
        // recursing, and finally resets the flag even when the build fails.
        if (!flag) {
            GlideTrace.beginSection("Glide registry")
            flag = true
            try {
                return RegistryBuilder.build(target as Glide, state as List<*>, extra as AppModule?)
            } finally {
                flag = false
                GlideTrace.endSection()
            }
        }
        throw IllegalStateException(
            "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!"
        )
    }

    /**
     * Serializes imports on this instance's mutex and purges old staging data once before the
     * first import.
     */
    suspend fun importLocked(
        snapshot: CaptureModel,
        source: ClipSource,
        importedAt: Long,
        policy: AndroidImportBudget,
        prepared: PreparedCapture,
        sink: ClipSink
    ): CapturedClip {
        // Mutex.lock suspends instead of blocking the thread; unlock in finally frees it on
        // failure and on cancellation.
        val mutex = extra as Mutex
        mutex.lock()
        try {
            // Stale staging data is purged once, before the first import.
            if (!flag) {
                // The purge keeps data for 86400000 ms, that is 24 hours, and uses the holder's
                // payload file as the staging location.
                val holder = target as MultiServiceHolder
                withContext(holder.store as CoroutineContext) { FileStore(FileSource(holder.payload as File)).waitBeforeCapture(86400000L) }
                // Set only after a purge that succeeded, so a failed purge is tried again on the
                // next import.
                flag = true
            }
            return importPrepared(snapshot, source, importedAt, policy, prepared, sink) as CapturedClip
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Turns a transport payload into a CaptureModel and opens its sources; only protocol version 4
     * is accepted.
     */
    suspend fun prepareSession(
        payload: FullCapturedClipboardDto,
        policy: AndroidImportBudget,
        service: BlobService,
        options: FullCaptureOptions
    ): CloseableSession {
        if (payload.protocolVersion != 4) {
            throw IllegalArgumentException("unsupported full clipboard transport protocol")
        }
        val sequence = payload.acquisitionPolicyVersion
        val origin = CaptureKey(payload.clientSessionId, payload.captureId)
        val createdAt = payload.capturedAtEpochMs
        val sensitive = payload.isSensitive
        val appName = payload.label
        val appPackages: List<String> = payload.mimeTypes
        // A value of 0 is passed to ClipboardMetadata as null.
        val userId = payload.descriptionTimestampMs
        val app = ClipboardMetadata(appName, appPackages, if (userId == 0L) null else userId)
        val meta = CaptureAttributes(sensitive, app)
        // Ids are numbered across the whole capture, not per item. Text and HTML in item one get
        // ids 1 and 2, and a blob in item two gets id 3. Plan decisions are matched back by these
        // ids.
        var nextId = 0L
        val items = ArrayList<CapturedClipboardItem>()
        for (part in payload.itemList) {
            val representations = ArrayList<CaptureHeader>()
            // Empty text is dropped, but HTML is kept whenever it is non-null, even when empty.
            val text = part.text?.takeUnless { it.isEmpty() }
            if (text != null) {
                nextId += 1L
                representations.add(
                    CaptureHeader(
                        nextId,
                        listOf(CaptureAttribute(AttributeKind.MIME, "text/plain"), CaptureAttribute(AttributeKind.UTI, "public.utf8-plain-text")),
                        InlineSource(text)
                    )
                )
            }
            // Each part yields at most three representations in a fixed order: plain text, HTML,
            // blob.
            val html = part.htmlText
            if (html != null) {
                nextId += 1L
                representations.add(
                    CaptureHeader(
                        nextId,
                        listOf(CaptureAttribute(AttributeKind.MIME, "text/html"), CaptureAttribute(AttributeKind.UTI, "public.html")),
                        InlineSource(html)
                    )
                )
            }
            val blob = part.sourceToken
            if (blob != null) {
                nextId += 1L
                // A blob without MIME types is tagged application/octet-stream; duplicate MIME
                // types become a single attribute each.
                var mimeTypes: Collection<String> = part.sourceMimeTypes
                val ref = SourceToken(blob.clientSessionId, blob.captureId, blob.sourceId)
                if (mimeTypes.isEmpty()) {
                    mimeTypes = listOf("application/octet-stream")
                }
                val tags = mimeTypes.distinct().map { CaptureAttribute(AttributeKind.MIME, it) }
                representations.add(CaptureHeader(nextId, tags, TokenSource(ref)))
            }
            // The item keeps the payload's own index, not its position in the list.
            items.add(CapturedClipboardItem(part.index, representations))
        }
        val snapshot = CaptureModel(sequence, origin, createdAt, meta, items)
        val opener = BlobOpener(service, options)
        val prepared = prepareSnapshot(snapshot, policy, opener)
        return CloseableSession(payload, snapshot, prepared, service)
    }

    /**
     * Checks the acquisition plan and the inline size limits before any blob is opened.
     */
    suspend fun prepareSnapshot(snapshot: CaptureModel, policy: AndroidImportBudget, opener: BlobOpener): PreparedCapture {
        val plan = AcquisitionPlanner.buildAcquisitionPlan(snapshot)
        // A blocked plan stops the import at once, with the plan's failure in the message.
        if (plan.isBlocked()) {
            throw IllegalArgumentException("capture is blocked by " + plan.failure)
        }
        // Decisions keyed by representation id; requireNotNull below throws
        // IllegalArgumentException when a representation has no decision.
        val decisions = LinkedHashMap<Long, RepresentationPlan>()
        for (decision in plan.representations as List<RepresentationPlan>) {
            decisions[decision.id] = decision
        }
        val representations = ArrayList<CaptureHeader>()
        for (item in snapshot.items as List<CapturedClipboardItem>) {
            representations.addAll(item.representations as List<CaptureHeader>)
        }
        var totalBytes = 0L
        // Only REQUIRED and OPTIONAL representations count toward the limits.
        for (rep in representations) {
            val decision = requireNotNull(decisions[rep.id])
            val disposition = decision.requirement
            // Blob representations are not sized here; their lengths feed the staging budget in
            // importPrepared.
            if (disposition != AcquisitionRequirement.REQUIRED && disposition != AcquisitionRequirement.OPTIONAL) {
                continue
            }
            val body = rep.source
            if (body is InlineSource) {
                // Limits are measured in UTF-8 bytes: 262144 bytes (256 KiB) for one inline value
                // and 134217728 bytes (128 MiB) in total.
                val size = body.text.toByteArray(Charsets.UTF_8).size.toLong()
                if (size > 262144L) {
                    throw IllegalArgumentException("inline representation exceeds Android limit")
                }
                // addExact throws ArithmeticException on overflow instead of wrapping to a small
                // total.
                totalBytes = Math.addExact(totalBytes, size)
                if (totalBytes > 134217728L) {
                    throw IllegalArgumentException("capture exceeds Android limit")
                }
            } else if (body !is TokenSource) {
                throw NoWhenBranchMatchedException()
            }
        }
        // Opening comes last, so a size violation never leaves sources open.
        val sources = openSources(snapshot, decisions, opener)
        return PreparedCapture(decisions, totalBytes, sources)
    }

    /**
     * Opens every blob that the plan needs and returns them keyed by id. Ignored blobs are
     * released instead.
     */
    suspend fun openSources(
        snapshot: CaptureModel,
        decisions: LinkedHashMap<Long, RepresentationPlan>,
        opener: BlobOpener
    ): CloseableGroup {
        val representations = ArrayList<CaptureHeader>()
        for (item in snapshot.items as List<CapturedClipboardItem>) {
            representations.addAll(item.representations as List<CaptureHeader>)
        }
        // Only token-backed representations have blobs to release or open.
        val blobRepresentations = ArrayList<CaptureHeader>()
        for (rep in representations) {
            if (rep.source is TokenSource) {
                blobRepresentations.add(rep)
            }
        }
        // Ignored blobs are released right away; a failed release is only logged.
        for (rep in blobRepresentations) {
            // Unlike the opening loop below, a missing decision here throws from requireNotNull.
            val decision = requireNotNull(decisions[rep.id])
            if (decision.requirement == AcquisitionRequirement.IGNORE) {
                val ref = (rep.source as TokenSource).token
                val failure = runCatching { opener.release(ref) }.exceptionOrNull()
                if (failure != null) {
                    try {
                        Log.w("AndroidCaptureImporter", "ignored clipboard source release failed", failure)
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }
        // Insertion order follows the representation order of the capture.
        val opened = LinkedHashMap<Long, CaptureSource2>()
        try {
            for (rep in blobRepresentations) {
                // Same missing-decision error as requireNotNull above, thrown explicitly.
                val decision = decisions[rep.id] ?: throw IllegalArgumentException("Required value was null.")
                val disposition = decision.requirement
                if (disposition != AcquisitionRequirement.REQUIRED && disposition != AcquisitionRequirement.OPTIONAL) {
                    continue
                }
                val ref = (rep.source as TokenSource).token
                // Each open source is stored at once, so the error path can close it.
                opened[rep.id] = opener.open(ref)
            }
            return CloseableGroup(opened)
        } catch (e: Exception) {
            // Any open failure closes the sources already opened, swallowing close errors, and
            // rethrows the original exception.
            for (source in opened.values) {
                try {
                    source.close()
                } catch (ignored: Throwable) {
                }
            }
            throw e
        }
    }

    /**
     * Shows or hides a rounded outline over the card.
     */
    fun setHighlighted(highlighted: Boolean) {
        val listener = extra as LayoutListener
        val outline = state as GradientDrawable
        val view = target as CardView
        // Repeated calls with the same state do nothing, so the overlay and the listener are never
        // added twice.
        if (flag == highlighted) return
        flag = highlighted
        if (highlighted) {
            // The outline copies the card's corner radius and current size; the listener is
            // registered only while the outline is shown.
            outline.cornerRadius = view.radius
            outline.setBounds(0, 0, view.width, view.height)
            view.overlay.add(outline)
            view.addOnLayoutChangeListener(listener)
            return
        }
        // Hiding removes both the overlay and the listener.
        view.overlay.remove(outline)
        view.removeOnLayoutChangeListener(listener)
    }

    /**
     * Stores a key/value pair and schedules one background write. It returns false only when the
     * key map rejects the put.
     */
    fun putMetadata(key: String, value: String): Boolean {
        // The map change and the dirty mark are made under one lock, so a write task never sees a
        // change without its mark.
        synchronized(this) {
            val keys = target as AtomicMarkableReference<BoundedKeyMap>
            if (!keys.reference.put(key, value)) {
                return false
            }
            // Sets the mark on the same map reference, telling the write task there is unsaved
            // data.
            keys.set(keys.reference, true)
        }
        // A new task is made each time, but at most one is pending in `state`.
        val task = MetadataWriteTask(this, 4)
        val pending = state as AtomicReference<Any?>
        // If the compare-and-set fails, a task is already pending and will pick up this change, so
        // nothing is submitted. The loop retries only if that task cleared the slot between the
        // two checks.
        do {
            if (pending.compareAndSet(null, task)) {
                ((extra as UserMetadata).workers().store as TaskWorker).submit(task)
                return true
            }
        } while (pending.get() == null)
        return true
    }

    /**
     * Runs commands one at a time in the order they were enqueued, each on its own executor.
     */
    fun enqueue(command: Runnable, executor: Executor) {
        synchronized(target as Any) {
            // While a command is busy, new ones wait in the queue; release starts them later.
            if (flag) {
                (state as ArrayDeque<QueuedTask>).add(QueuedTask(command, executor))
                return
            }
            // The busy flag is set under the lock but the command is started outside it.
            flag = true
        }
        runOn(command, executor)
    }

    /**
     * Purges staging data older than maxAgeMillis under the import mutex, so it never runs during
     * an import.
     */
    suspend fun purgeOlderThan(maxAgeMillis: Long) {
        val mutex = extra as Mutex
        mutex.lock()
        try {
            val holder = target as MultiServiceHolder
            withContext(holder.store as CoroutineContext) { FileStore(FileSource(holder.payload as File)).waitBeforeCapture(maxAgeMillis) }
            // Also counts as the one-time purge that importLocked would otherwise run.
            flag = true
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Finds a UTI for a header in priority order and returns null if even the MIME lookup finds
     * none.
     */
    fun utiFor(rep: CaptureHeader): String? {
        val resolved = UtiResolver.resolve(rep)
        val tags = rep.attributes
        if (resolved != null) {
            return resolved
        }
        // The first UTI attribute is used only if it is not blank.
        val uti = tags.firstOrNull { it.kind == AttributeKind.UTI }?.value
        if (uti != null && !uti.isBlank()) {
            return uti
        }
        // Only the first MIME attribute is tried, and a header without one is looked up as
        // application/octet-stream.
        val mime = tags.firstOrNull { it.kind == AttributeKind.MIME }?.value ?: "application/octet-stream"
        return (state as (String) -> String?).invoke(mime)
    }

    /**
     * Reads the preference once and caches it; a null result is cached as well, since the flag is
     * set before the read.
     */
    fun getStoredValue(): String? {
        // The check and the set are not synchronized, so concurrent first calls may both read.
        if (!flag) {
            flag = true
            val owner = extra as PreferenceOwner
            val key = target as String
            state = owner.preferences().getString(key, null)
        }
        return state as String?
    }

    /**
     * apply writes asynchronously, while the cache is updated at once, so later gets return the
     * new value.
     */
    fun setStoredValue(value: String?) {
        val editor = (extra as PreferenceOwner).preferences().edit()
        editor.putString(target as String, value)
        editor.apply()
        state = value
    }

    /**
     * Starts one command through a wrapper bound to this runner.
     */
    fun runOn(command: Runnable, executor: Executor) {
        val next = RunNextTask(this, command, 26)
        try {
            executor.execute(next)
        } catch (e: RejectedExecutionException) {
            // A rejected command is dropped, and release hands the turn to the next queued task so
            // the queue does not stall busy.
            release()
        }
    }

    /**
     * Creates the remote recognizer once, asking for the OCR module download if creation returns
     * nothing.
     */
    @Throws(MlKitException::class)
    override fun load() {
        val context = target as Context
        if ((extra as zzh?) == null) {
            try {
                // Prefers the remote version of the module and instantiates its creator; a null
                // binder means no creator.
                val binder: IBinder? = DynamiteModule.load(
                    context,
                    DynamiteModule.PREFER_REMOTE,
                    "com.google.android.gms.vision.dynamite"
                ).instantiate("com.google.android.gms.vision.text.ChimeraNativeTextRecognizerCreator")
                val creator: zzk?
                if (binder == null) {
                    creator = null
                } else {
                    // Uses a local creator when the binder lives in this process and a proxy
                    // otherwise.
                    val local: IInterface? =
                        binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator")
                    creator = if (local is zzk) local else zzj.zza(binder)
                }
                // Creation can return null while the module is not installed; process then reports
                // the waiting error.
                extra = creator!!.zzd(ObjectWrapper.wrap(context), state as TextOptionsParcel)
                // `flag` makes sure the download is requested at most once per instance.
                if (extra == null && !flag) {
                    Log.d("LegacyTextDelegate", "Request OCR optional module download.")
                    val modules = arrayOf("ocr")
                    OptionalModuleUtils.requestDownload(context, ImmutableList.copyOf(modules))
                    flag = true
                }
            } catch (e: RemoteException) {
                // Remote and loading failures are both mapped to MlKitException code 13.
                throw MlKitException("Failed to create legacy text recognizer.", 13, e)
            } catch (e: LoadingException) {
                throw MlKitException("Failed to load deprecated vision dynamite module.", 13, e)
            }
        }
    }
}
