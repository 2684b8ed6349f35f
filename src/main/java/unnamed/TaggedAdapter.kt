/*
 * One adapter class implements many unrelated callback, loader and stream interfaces, and each
 * instance serves just the role its kind byte and delegate object pick. Most methods cast delegate
 * to the type their role needs, so the constructor or handle must have put a matching object there
 * first, or the cast throws ClassCastException. Over an InputStream the class reads single bytes
 * and two-byte big-endian values and skips bytes. Over an OutputStream it writes tags, short or
 * long lengths and length-prefixed byte runs, and the companion's size functions give the byte
 * counts those writes produce. Other roles pass window insets, menu events, activity results,
 * analytics events, crash handling and a key-value map on to their targets, and several suspend
 * functions drive cloud sync through CloudSyncController and SyncStateManager.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import app.welrizo.sdk.CloudSyncCoordinator
import app.welrizo.sdk.SyncTrigger
import app.welrizo.sdk.SyncType
import app.welrizo.sdk.UpsertClipResult
import app.welrizo.v1.core.CloudAuthManager
import app.welrizo.v1.ui.clips.ClipsFragment
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.DataUrlLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.google.common.util.concurrent.FutureCallback
import unnamed.ByteReader.EndOfFileException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

open class TaggedAdapter : ActivityResultCallback<Any?>, MenuBuilder.Callback, ModelLoaderFactory<Any?, Any?>,
    AssetUriLoader.AssetFetcherFactory<Any?>, OnApplyWindowInsetsListener, AnalyticsEventReceiver, ByteReader,
    InstanceFactory, BreadcrumbSource, FutureCallback<Any?>, AnalyticsEventLogger, CallbackToFutureAdapter.Resolver<Any?>,
    Runnable {

    /**
     * Chooses the role in onApplyWindowInsets (8 versus any other), toString (1), build (6 versus
     * any other) and in the single-argument constructor's prefill of delegate.
     */
    @JvmField
    val kind: Byte

    /**
     * The untyped target that each method casts to the type it needs; handle replaces it with a
     * breadcrumb receiver, and a value of the wrong type makes the first cast throw
     * ClassCastException.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Wraps the given target under the given kind; createOutputEncoder uses this with kind 2 to
     * get a writer over an OutputStream.
     */
    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        delegate = target
    }

    /**
     * Always uses kind 25, with source as the delegate; the list is not read.
     */
    constructor(source: Any?, list: List<*>) {
        kind = 25.toByte()
        delegate = source
    }

    /**
     * Leaves delegate null, so a method that needs a target only works after it is set, as handle
     * does with a breadcrumb receiver; until then onEvent does nothing.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Byte) {
        this.kind = kind
        // The delegate is prefilled to match the casts the kind's methods use: kind 7 gets a
        // counter, 13 gets the error flow used by onSyncFailed, 19 gets the map for putValue, and
        // 20 gets the data-URL loader factory used by create. Any other kind gets an
        // AccessibilityProviderWrapper over this object.
        delegate = when (kind.toInt()) {
            7 -> AtomicInteger(0)
            13 -> SyncErrorEvents()
            19 -> LinkedHashMap<String, Any?>()
            20 -> DataUrlLoader.StreamFactory<Any?>()
            else -> AccessibilityProviderWrapper(this)
        }
    }

    /**
     * Returns the next byte as a value from 0 to 255 in a Short; the end of the stream (-1)
     * becomes EndOfFileException, so callers never see -1.
     */
    @Throws(EndOfFileException::class)
    final override fun readShort(): Short {
        val read = (this.delegate as InputStream).read()
        if (read != -1) {
            return read.toShort()
        }
        throw EndOfFileException()
    }

    /**
     * Sends the event as a breadcrumb string made of the prefix plus the JSON from bundleToJson.
     * It is stamped with the milliseconds since the core's startTime and written by a
     * BreadcrumbWriteTask on the common worker. Nothing happens while delegate is null, and if the
     * bundle cannot be serialized the event is dropped with a warning.
     */
    final override fun onEvent(bundle: Bundle, str: String) {
        val receiver = this.delegate as BreadcrumbReceiver?
        if (receiver != null) {
            try {
                val breadcrumb = "\$A\$:" + bundleToJson(bundle, str)
                val core = receiver.core
                val elapsed = System.currentTimeMillis() - core.startTime
                (core.workers.commonWorker as TaskWorker).submit(BreadcrumbWriteTask(core, elapsed, breadcrumb))
            } catch (unused: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Closes the surface when the future fails; onSuccess ignores the result.
     */
    final override fun onFailure(e: Throwable) {
        (this.delegate as DeferrableSurface).close()
    }

    /**
     * Stores the completer in the shared chain state, and the check fails if a completer was
     * already attached, so each chain accepts only one. The returned string is only a label for
     * the future.
     */
    final override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val chain = this.delegate as FutureChainState
        Checks.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    /**
     * Called by the AssetUriLoader that build makes for kind 6; each call creates a new fetcher
     * for the path.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun buildFetcher(manager: AssetManager, path: String): DataFetcher<Any?> =
        FileDescriptorAssetPathFetcher(manager, path) as DataFetcher<Any?>

    /**
     * Kind 8 copies the left, right and bottom system-window insets into the container before it
     * applies them, and every other kind treats delegate as a CoordinatorLayout. Either way the
     * insets are returned unchanged, so they are not consumed.
     */
    final override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (this.kind.toInt()) {
            8 -> {
                val container = this.delegate as InsetsAwareContainer
                container.insetLeft = insets.systemWindowInsetLeft
                container.insetRight = insets.systemWindowInsetRight
                container.insetBottom = insets.systemWindowInsetBottom
                container.applyInsets()
                return insets
            }
            else -> {
                val layout = this.delegate as CoordinatorLayout
                // The work runs only when the insets differ from the stored ones. The layout's
                // setWindowInsets stores them, sets the status bar drawing and dispatches them to
                // the children's behaviors.
                if (layout.lastWindowInsets != insets) {
                    CoordinatorLayout::class.java.getDeclaredMethod("setWindowInsets", WindowInsetsCompat::class.java).apply { isAccessible = true }.invoke(layout, insets)
                }
                return insets
            }
        }
    }

    /**
     * Keeps reading until count bytes are in buffer or the stream ends, so one call can gather
     * several short reads. It returns the number of bytes read, which is below count when the
     * stream ends early. EndOfFileException comes only when the stream is already at its end and
     * nothing was read. With count 0 it returns 0 without reading.
     */
    @Throws(EndOfFileException::class)
    final override fun readBytes(count: Int, buffer: ByteArray): Int {
        var byteCount = 0
        var bytes = 0
        while (byteCount < count) {
            bytes = (this.delegate as InputStream).read(buffer, byteCount, count - byteCount)
            if (bytes == -1) {
                break
            }
            byteCount += bytes
        }
        if (byteCount != 0 || bytes != -1) return byteCount
        throw EndOfFileException()
    }

    final override fun onMenuModeChange(menu: MenuBuilder) {
        // The change goes on to the menu callback set on the view, if any.
        (ActionMenuView::class.java.getDeclaredField("mMenuBuilderCallback").apply { isAccessible = true }.get(this.delegate) as MenuBuilder.Callback?)?.onMenuModeChange(menu)
    }

    /**
     * Logs the event under "clx"/"_ae" only when neither of them is blocked and the bundle holds
     * none of the blocked parameter keys, and in that case it first adds "_r" set to 1. The loop
     * stops at the first blocked key it finds, which drops the event.
     */
    final override fun logEvent(bundle: Bundle) {
        val logger = this.delegate as OriginEventLogger
        if (!AnalyticsFilters.blockedOrigins.contains("clx") && !AnalyticsFilters.blockedEvents.contains("_ae")) {
            val params = AnalyticsFilters.blockedParams
            val count = params.size
            var i = 0
            var containsKey: Boolean
            do {
                if (i >= count) {
                    // None of the blocked parameters is present
                    bundle.putLong("_r", 1L)
                    logger.analytics.logEvent("clx", "_ae", bundle)
                    return
                }
                containsKey = bundle.containsKey(params.get(i) as String)
                i++
            } while (!containsKey)
        }
    }

    /**
     * Reruns the controller's pending query, if any, on its clips fragment.
     */
    fun dispose() {
        val controller = this.delegate as ClipSearchController
        val query = controller.pendingQuery
        if (query != null) {
            val clipHistoryFragment: ClipsFragment = controller.callbacks.fragment
            clipHistoryFragment.search(query)
        }
    }

    /**
     * Logs the failure, emits it on the errors flow, sets it on the notifier and schedules a sync
     * refresh. It needs the SyncErrorEvents delegate that kind 13 prefills.
     */
    suspend fun onSyncFailed(e: Exception) {
        LogUtil.logException("Cloud sync failed: $e", "CloudOutboundProcessor", null)
        (this.delegate as SyncErrorEvents).errors.emit(e)
        (this.delegate as SyncErrorEvents).notifier.setError(e)
        SyncStateManager.scheduleSyncRefresh()
    }

    /**
     * Open defaults that find nothing and return null; onCommand likewise handles no command and
     * returns false.
     */
    open fun findFragmentByKey(key: Int): AccessibilityNodeInfoCompat? = null

    open fun findFragmentByIndex(index: Int): AccessibilityNodeInfoCompat? = null

    /** [syncAllToCloud] as Java calls it from the continuation copy CoroutineStateMachine2: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("syncAllToCloud")
    suspend fun syncAllToCloudForJava(context: Context, limit: ULong?, onlyFavorites: Boolean?): Any? = syncAllToCloud(context, limit, onlyFavorites).fold({ it }, { Failure2(it) })

    /**
     * The guards run in order. A missing cloud manager or coordinator fails after onSyncFailed,
     * and a sync already in progress returns success with no state change. After applySyncState it
     * needs a Wi-Fi, cellular or Ethernet network, and then it runs runFullSync on the IO
     * dispatcher. Cancellation counts as success, while any other exception is reported through
     * onSyncFailed and returned as a failure.
     */
    suspend fun syncAllToCloud(context: Context, limit: ULong?, onlyFavorites: Boolean?): Result<Unit> {
        LogUtil.logInfo(
            "Starting full cloud sync. limit:$limit onlyFavorites:$onlyFavorites",
            "CloudOutboundProcessor"
        )
        if (CloudSyncController.cloudManager == null) {
            onSyncFailed(Exception("No cloud sync manager"))
            return Result.failure(Exception("No cloud sync manager"))
        }
        val coordinator = CloudSyncController.coordinator
        if (coordinator == null) {
            onSyncFailed(Exception("No cloud sync coordinator"))
            return Result.failure(Exception("No cloud sync coordinator"))
        }
        if (coordinator.isSyncInProgress()) {
            LogUtil.logInfo("Cloud sync is already in progress", "CloudOutboundProcessor")
            return Result.success(Unit)
        }
        // Applied before the try, so the finally block below updates the state on every later
        // exit, including the no-network return, except after cancellation.
        SyncStateManager.applySyncState(SyncType.CLOUD, SyncScopes.FULL)
        var cancelled = false
        try {
            val manager = context.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = manager.activeNetwork
            val capabilities = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
            // Only these transport types count here; a network with none of the three, or no
            // active network at all, fails the sync.
            val networkAvailable = capabilities != null
                    && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            if (!networkAvailable) {
                onSyncFailed(Exception("Network is not available"))
                return Result.failure(Exception("Network is not available"))
            }
            withContext(Dispatchers.IO) {
                runFullSync(coordinator, limit, onlyFavorites)
            }
            return Result.success(Unit)
        } catch (e: CancellationException) {
            // The flag keeps the finally block from calling updateSyncState for a cancelled sync.
            cancelled = true
            LogUtil.logInfo("Cloud sync cancelled", "CloudOutboundProcessor")
            return Result.success(Unit)
        } catch (e: Exception) {
            LogUtil.logException("Cloud sync failed: $e", "CloudOutboundProcessor", null)
            onSyncFailed(e)
            return Result.failure(e)
        } finally {
            if (!cancelled) {
                SyncStateManager.updateSyncState(SyncType.CLOUD, SyncScopes.FULL)
            }
            // The page token is saved on every exit after the state was applied; an error here is
            // only logged, so it cannot replace the result being returned.
            try {
                CloudSyncController.persistPageToken()
            } catch (e: Exception) {
                ErrorLogger.logError("savePageToken error: ", e, "CloudSyncHandler", null)
            }
        }
    }

    /**
     * Runs the coordinator's sync with this adapter's observer: only the favorites when
     * onlyFavorites is true, otherwise a full sync from the given start.
     */
    private suspend fun runFullSync(coordinator: CloudSyncCoordinator, limit: ULong?, onlyFavorites: Boolean?) {
        // Both coordinator calls get the SyncErrorEvents delegate as the observer, along with the
        // literal 10L. On the full path a given limit is passed as an UnsignedLong built from its
        // Long bits, and a null limit stays null.
        val observer = this.delegate as SyncErrorEvents
        if (onlyFavorites == true) {
            coordinator.startFavoritesSync_E0BElUM(10L, observer)
        } else {
            coordinator.startFullSync_Ebdn6rk(
                SyncTrigger.USER_INITIATED,
                10L,
                limit?.let { UnsignedLong(it.toLong()) },
                observer
            )
        }
    }

    /**
     * Both factories wrap the same OutputStream in a new kind 2 adapter, so the copy and this
     * adapter write to the same stream.
     */
    open fun createOutputEncoder(): TaggedAdapter = TaggedAdapter(this.delegate as OutputStream, 2.toByte())

    open fun createOutputWriter(): TaggedAdapter = TaggedAdapter(this.delegate as OutputStream, 2.toByte())

    // Kind 12: the footer of a clips page's list came into view, so the page's next clips load
    override fun run() {
        // Does nothing when the holder has no pending key. Otherwise it asks the fragment to load
        // that page with the fragment's current loader generation and search query.
        val holder = this.delegate as ContextMenuPreviewHolder
        val pageId = holder.pendingKey ?: return
        val fragment = holder.repository.fragment
        fragment.loadPage(fragment.pageLoader.generation, pageId, fragment.searchQuery, true, false)
    }

    fun dispatch(event: ContentAction) {
        (this.delegate as EventDispatcher).dispatchEvent(event)
    }

    // The list-update callback of an adapter: items inserted at position (count of them)
    fun setDimensions(position: Int, count: Int) {
        (this.delegate as RecyclerView.Adapter<*>).notifyItemRangeInserted(position, count)
    }

    // ... and items removed
    fun setSpacing(position: Int, count: Int) {
        (this.delegate as RecyclerView.Adapter<*>).notifyItemRangeRemoved(position, count)
    }

    /**
     * While holding the controller's lock, it logs at debug level, checks the calling thread and
     * submits an UncaughtExceptionTask stamped with the current time to the common worker. It then
     * waits up to 4 seconds for the task. A timeout or any other error is logged and not rethrown,
     * so this method returns rather than throwing.
     */
    fun handleUncaughtException(settings: CrashSettingsProvider, thread: Thread, th: Throwable) {
        val controller = this.delegate as CrashController
        synchronized(controller) {
            val str = "Handling uncaught exception \"" + th + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", str, null)
            }
            CrashWorkers.checkBlockingThread()
            val currentTimeMillis = System.currentTimeMillis()
            val task = (controller.workers.commonWorker as TaskWorker)
                .submit(UncaughtExceptionTask(controller, currentTimeMillis, th, thread, settings))
            try {
                task.get(4L, TimeUnit.SECONDS)
            } catch (unused: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * The Void result carries nothing, so success has no effect.
     */
    final override fun onSuccess(result: Any?) {
        val ignored = result as Void?
    }

    open fun onCommand(id: Int, command: Int, args: Bundle?): Boolean = false

    /**
     * Null and the listed types (Boolean, Byte, Int, Long, Float, Double, String and arrays of
     * these) are stored as they are. A primitive array such as IntArray(2) is first boxed into an
     * Array<Int> of 2 elements. Any other type, Char and Short included, goes to
     * Failures.illegalArgument and the key is not stored. A repeated key overwrites the earlier
     * value and keeps its first insertion position.
     */
    fun putValue(value: Any?, key: String) {
        val map = this.delegate as LinkedHashMap<String, Any?>
        var converted: Any? = value
        if (value != null) {
            val kClass = value::class
            if (kClass != Boolean::class && kClass != Byte::class && kClass != Int::class
                && kClass != Long::class && kClass != Float::class
                && kClass != Double::class && kClass != String::class
                && kClass != Array<Boolean>::class && kClass != Array<Byte>::class
                && kClass != Array<Int>::class && kClass != Array<Long>::class
                && kClass != Array<Float>::class && kClass != Array<Double>::class
                && kClass != Array<String>::class
            ) {
                // Primitive arrays are stored as boxed arrays
                converted = if (kClass == BooleanArray::class) {
                    (value as BooleanArray).toTypedArray()
                } else if (kClass == ByteArray::class) {
                    (value as ByteArray).toTypedArray()
                } else if (kClass == IntArray::class) {
                    (value as IntArray).toTypedArray()
                } else if (kClass == LongArray::class) {
                    (value as LongArray).toTypedArray()
                } else if (kClass == FloatArray::class) {
                    (value as FloatArray).toTypedArray()
                } else if (kClass == DoubleArray::class) {
                    (value as DoubleArray).toTypedArray()
                } else {
                    Failures.illegalArgument("Key ", key, " has invalid type ", kClass)
                    return
                }
            }
        }
        map.put(key, converted)
    }

    /**
     * Keys must be Strings, or the cast throws; entries are added in the map's iteration order,
     * each under putValue's type rules.
     */
    fun putAll(map: HashMap<*, *>) {
        for (entry in map.entries) {
            this.putValue(entry.value, entry.key as String)
        }
    }

    /**
     * Asks the coordinator, if there is one, to stop, and only logs a failure. Whatever happens,
     * the finally block updates the full-sync state and the two download states for the
     * notification and scheduled triggers.
     */
    suspend fun stopCloudSync() {
        try {
            val coordinator = CloudSyncController.coordinator
            if (coordinator != null) {
                coordinator.stopSync()
            }
        } catch (e: Exception) {
            LogUtil.logException("stopCloudSync failed: $e", "CloudOutboundProcessor", null)
        } finally {
            SyncStateManager.updateSyncState(SyncType.CLOUD, SyncScopes.FULL)
            SyncStateManager.updateSyncState(
                SyncType.CLOUD,
                IncrementalTransition(TransferMode.DOWNLOAD, unnamed.SyncTrigger.NOTIFICATION)
            )
            SyncStateManager.updateSyncState(
                SyncType.CLOUD,
                IncrementalTransition(TransferMode.DOWNLOAD, unnamed.SyncTrigger.SCHEDULED)
            )
        }
    }

    /**
     * Pushes the upserted clip's bundle only when a cloud service type is set and the first value
     * of its auto-sync setting is true. With the setting false or null, the call succeeds without
     * pushing. A missing service type or cloud manager returns a failure, and any exception is
     * logged and returned as a failure.
     */
    suspend fun syncToCloudStorage(
        context: Context,
        result: UpsertClipResult,
        trigger: SyncTrigger,
        force: Boolean
    ): Result<Unit> {
        try {
            val cloudType = CloudAuthManager.currentServiceType()
            if (cloudType == null) {
                return Result.failure(Exception("No cloud service type"))
            }
            val enabled = QuickInputSettings.observeAutoSync(context.dataStore, cloudType).first()
            if (enabled == true) {
                val manager = CloudSyncController.cloudManager
                if (manager == null) {
                    return Result.failure(Exception("No cloud sync manager"))
                }
                val bundle = result.bundle
                manager.push(bundle, trigger, force)
            }
            return Result.success(Unit)
        } catch (e: Exception) {
            LogUtil.logException("syncToCloudStorage error: $e", "CloudOutboundProcessor", null)
            return Result.failure(e)
        }
    }

    /**
     * Only the low 8 bits reach the stream, as with any OutputStream.write(int), so 0x1FF writes
     * 0xFF.
     */
    @Throws(IOException::class)
    fun writeByte(value: Int) {
        (this.delegate as OutputStream).write(value)
    }

    @Throws(IOException::class)
    fun writeBytes(bytes: ByteArray, offset: Int, length: Int) {
        (this.delegate as OutputStream).write(bytes, offset, length)
    }

    /**
     * Always true.
     */
    fun isDone(): Boolean = true

    // Short form below 128, otherwise a length-of-length byte followed by the big-endian length
    @Throws(IOException::class)
    fun writeVarint32(value: Int) {
        var value = value
        if (value < 128) {
            this.writeByte(value)
        } else {
            // Bytes fill the buffer from the end, lowest byte first, so the kept bytes read
            // big-endian. For 300 (0x012C), buffer[4]=0x2C and buffer[3]=0x01, index ends at 2 and
            // buffer[2]=0x82, so the three bytes 82 01 2C are written, matching
            // computeVarint32Size(300)=3.
            val buffer = ByteArray(5)
            var index = 4
            do {
                buffer[index--] = (value and 255).toByte()
                value = value ushr 8
            } while (value != 0)
            // The leading byte holds 128 plus the number of length bytes that follow it (4 -
            // index).
            buffer[index] = (128 or (4 - index)).toByte()
            this.writeBytes(buffer, index, 5 - index)
        }
    }

    /**
     * Results are matched to launches in order, the oldest entry in launchedIntentSenders first.
     * With no entry, or when its who no longer names a fragment, the result is dropped with a
     * warning. Otherwise the fragment gets the stored request code along with the result code and
     * data.
     */
    final override fun onActivityResult(result: Any?) {
        val intentResult = result as ActivityResult
        val host = this.delegate as FragmentHost
        val info = host.launchedIntentSenders.pollFirst() as LaunchedIntentInfo?
        if (info == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = info.who
        val requestCode = info.requestCode
        val fragment = host.findFragmentByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            return
        }
        fragment.onActivityResult(requestCode, intentResult.resultCode, intentResult.data)
    }

    @Throws(IOException::class)
    open fun writeFieldArray(elements: Array<Encodable>) {
        for (element in elements) {
            element.toPrimitive().encode(this, true)
        }
    }

    final override fun onMenuItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean {
        // The item goes to the click listener set on the view (a toolbar passes it on to its
        // listener); false when there is none or it does not handle the item.
        val listener = ActionMenuView::class.java.getDeclaredField("mOnMenuItemClickListener").apply { isAccessible = true }.get(this.delegate) as ActionMenuView.OnMenuItemClickListener?
        return listener != null && listener.onMenuItemClick(menuItem)
    }

    @Throws(IOException::class)
    fun writeTaggedBytes(tag: Int, writeTag: Boolean, bytes: ByteArray) {
        this.writeOptionalTag(tag, writeTag)
        this.writeVarint32(bytes.size)
        this.writeBytes(bytes, 0, bytes.size)
    }

    /**
     * Replaces delegate with the receiver, whatever the constructor had put there, and onEvent
     * reads it from then on.
     */
    final override fun handle(receiver: BreadcrumbReceiver) {
        delegate = receiver
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    @Throws(IOException::class)
    fun writeMessageGroup(writeTag: Boolean, tag: Int, elements: Array<Encodable>) {
        this.writeOptionalTag(tag, writeTag)
        this.writeByte(128)
        this.writeFieldArray(elements)
        this.writeByte(0)
        this.writeByte(0)
    }

    fun getBinding(): Any? = this.delegate

    // Tag numbers from 31 up use the high-tag form in base 128
    @Throws(IOException::class)
    fun writeLengthDelimitedHeader(flags: Int, tagNumber: Int) {
        if (tagNumber < 31) {
            this.writeByte(flags or tagNumber)
        } else {
            // Groups of 7 bits fill the buffer from the end, every group before the last has bit
            // 128 set, and the first byte is flags or 31. For tag 200 the bytes are flags|31, 0x81
            // and 0x48, three in all, as computeTagSize(200) gives.
            val buffer = ByteArray(6)
            var index = 5
            var remaining = tagNumber
            buffer[index] = (remaining and 127).toByte()
            while (remaining > 127) {
                remaining = remaining ushr 7
                index--
                buffer[index] = ((remaining and 127) or 128).toByte()
            }
            index--
            buffer[index] = (flags or 31).toByte()
            this.writeBytes(buffer, index, 6 - index)
        }
    }

    @Throws(IOException::class)
    fun writeOptionalTag(tag: Int, writeTag: Boolean) {
        if (writeTag) this.writeByte(tag)
    }

    /**
     * Calls get on the module's primary and secondary each time, building a new ProvidedInstance
     * from the two results.
     */
    final override fun provide(): Any {
        val module = this.delegate as ProviderModule
        return ProvidedInstance(module.primary.get(), module.secondary.get())
    }

    @Throws(IOException::class)
    open fun writeMessage(primitive: EncodedPrimitive) {
        primitive.encode(this, true)
    }

    /**
     * Reads two bytes and joins them big-endian, so 0x12 followed by 0x34 gives 0x1234. If the
     * stream ends before either byte, EndOfFileException is thrown.
     */
    @Throws(EndOfFileException::class)
    final override fun readUnsignedByte(): Int = (this.readShort().toInt() shl 8) or this.readShort().toInt()

    @Throws(IOException::class)
    open fun writeMessageArray(primitives: Array<EncodedPrimitive>) {
        for (primitive in primitives) {
            primitive.encode(this, true)
        }
    }

    /**
     * A zero or negative count returns 0. When InputStream.skip makes no progress, it reads one
     * byte instead, so a stream whose skip returns 0 still advances, and it stops at the end of
     * the stream. The result is the number actually skipped: asking for 10 on a stream with 4
     * bytes left returns 4.
     */
    final override fun skip(byteCount: Long): Long {
        val inputStream = this.delegate as InputStream
        if (byteCount <= 0) {
            return 0L
        }
        var remaining: Long = byteCount
        while (remaining > 0) {
            val skip = inputStream.skip(remaining)
            if (skip <= 0) {
                if (inputStream.read() == -1) break
                remaining--
            } else {
                remaining -= skip
            }
        }
        return byteCount - remaining
    }

    /**
     * Same as dispose: it reruns the pending query, if any, on the clips fragment.
     */
    fun cancel() {
        val controller = this.delegate as ClipSearchController
        val query = controller.pendingQuery
        if (query != null) {
            val clipHistoryFragment: ClipsFragment = controller.callbacks.fragment
            clipHistoryFragment.search(query)
        }
    }

    /**
     * Kind 1 prints its LinkedHashSet delegate inside the ResolvedFeatureGroup label; every other
     * kind uses the default Object form.
     */
    final override fun toString(): String = when (this.kind.toInt()) {
        1 -> "ResolvedFeatureGroup(features=" + (this.delegate as LinkedHashSet<*>) + ")"
        else -> super.toString()
    }

    /**
     * Kind 6 builds an AssetUriLoader over the AssetManager delegate and passes this adapter as
     * the fetcher factory, so buildFetcher above creates its fetchers.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun build(registry: MultiModelLoaderFactory): ModelLoader<Any?, Any?> = when (this.kind.toInt()) {
        // Kinds other than 6 need a data-URL factory delegate, such as the one kind 20 creates.
        6 -> AssetUriLoader(this.delegate as AssetManager, this) as ModelLoader<Any?, Any?>
        else -> (this.delegate as DataUrlLoader.StreamFactory<Any?>).build(registry) as ModelLoader<Any?, Any?>
    }

    final override fun teardown() {
    }

    companion object {
        @JvmStatic
        fun assertEmpty(list: List<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw IllegalArgumentException("Unexpected element: " + iterator.next())
            }
        }

        @JvmStatic
        fun computeVarint32Size(value: Int): Int = if (value < 128) {
            1
        } else {
            var value = value
            var count = 2
            while (true) {
                value = value ushr 8
                if (value == 0) break
                count++
            }
            count
        }

        @JvmStatic
        fun computeSizeWithFlag(value: Int, flag: Boolean): Int =
            computeVarint32Size(value) + (if (flag) 1 else 0) + value

        @JvmStatic
        fun computeTagSize(value: Int): Int = if (value < 31) {
            1
        } else {
            var value = value
            var count = 2
            while (true) {
                value = value ushr 7
                if (value == 0) break
                count++
            }
            count
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(bundle: Bundle, str: String): String {
            // Produces {"name": str, "parameters": {...}} with each bundle key and its value put
            // into the inner object; a value that JSONObject rejects, such as a non-finite double,
            // makes it throw JSONException.
            val json = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                parameters.put(key, bundle.get(key))
            }
            json.put("name", str)
            json.put("parameters", parameters)
            return json.toString()
        }
    }
}
