/*
 * Publishes per-transfer progress notifications and, separately, uploads batches of stored
 * transport events to a CCT-style HTTP endpoint. For notifications, showEvent turns a SyncEvent
 * into a key and throttles it through the TimedCache under the lock. It then either removes the
 * notification or creates or updates a LiveUpdateNotifier for that key. Each update re-arms a
 * per-key dismiss job through scheduleDismiss and dismissAfter. For uploads, uploadEvents
 * repeatedly loads a batch for a TransportContext, groups it into log requests, follows redirects
 * while sending, maps the HTTP code to a BackendResponse, then retries, deletes or counts the
 * batch. The untyped fields are cast to a different collaborator in each role, and a fresh
 * instance also serves as a holder for one log event's values.
 */
package unnamed

import com.google.android.datatransport.runtime.EventInternal

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

import com.google.android.datatransport.runtime.TransportContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import android.app.Notification
import android.content.Context
import android.util.Log
import app.welrizo.sdk.TransferDirection
import app.welrizo.v1.R
import app.welrizo.v1.bean.QuickPanelDisplayMode
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.backends.BackendResponse
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.time.Clock
import com.google.firebase.encoders.EncodingException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.nio.charset.Charset
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToLong

/**
 * Shows transfer progress in the quick panel notification.
 *
 * The fields are shared: [uploadEvents] reads its collaborators from them, and the
 * event records it builds keep the event's values in them.
 */
@Suppress("UNCHECKED_CAST")
class QuickPanelNotifier {
    /**
     * Notification role: the Context used for strings and the app data store. Upload role: unused.
     * Record role: the event's wall-clock time in ms.
     */
    @JvmField var context: Any? = null
    /**
     * Monitor guarding the throttle cache in showEvent and dismissAfter. In uploadEvents it is
     * cast to the BackendRegistry; in a record it holds the event uptime.
     */
    @JvmField var lock: Any? = null
    /**
     * The TimedCache of per-key deadlines; in a record, the timezone offset, defaulting to 0.
     */
    @JvmField var throttle: Any? = null
    /**
     * Map from key to LiveUpdateNotifier; in uploadEvents, the WorkScheduler used for retries; in
     * a record, the optional event code.
     */
    @JvmField var notifications: Any? = null
    /**
     * Map from key to the notification id assigned on the key's first update; in a record, the
     * optional compliance data.
     */
    @JvmField var counters: Any? = null
    /**
     * Map from key to the last non-empty peer name; in uploadEvents, the LocalEventStore; in a
     * record, proto payload bytes.
     */
    @JvmField var labels: Any? = null
    /**
     * Map from key to its pending dismiss Job; in uploadEvents, the wall-clock Clock; in a record,
     * a JSON payload string.
     */
    @JvmField var jobs: Any? = null
    /**
     * AtomicInteger handing out notification ids; in uploadEvents, the uptime Clock; in a record,
     * the network connection info.
     */
    @JvmField var clock: Any? = null
    /**
     * CoroutineScope running dismiss jobs; in uploadEvents, the store passed to the metrics load;
     * in a record, the experiment ids.
     */
    @JvmField var scope: Any? = null

    /** The deadline cache kept in [throttle]. */
    val cache: TimedCache get() = throttle as TimedCache

    /**
     * Arms a dismiss timer for key, replacing any earlier one, so only the latest deadline can
     * fire.
     */
    fun scheduleDismiss(timeout: Long, key: String?) {
        val jobs = this.jobs as ConcurrentHashMap<String?, Any?>
        // The old job is removed and cancelled before the new one is stored; otherwise a
        // superseded timer could still remove a notification that later updates kept alive.
        val previous = jobs.remove(key) as Job?
        if (previous != null) {
            previous.cancel(null)
        }
        jobs.put(key, (scope as CoroutineScope).launch { dismissAfter(timeout, key!!) })
    }

    /**
     * Waits [timeout] ms, then removes the notification of [key] unless an update refreshed the
     * key's deadline in the meantime. The touch and the key check both run under [lock].
     */
    suspend fun dismissAfter(timeout: Long, key: String) {
        delay(timeout)
        synchronized(lock!!) {
            cache.touch(System.currentTimeMillis())
            if (!cache.entries.containsKey(key)) {
                // Immediate removal: the system notification is cancelled at once rather than
                // through the notifier's own dismiss.
                removeNotification(key, false)
            }
        }
    }

    /**
     * Maps the event's status to a localized line. For pending, completed and cancelled states,
     * the transfer direction picks between send and receive wording.
     */
    fun buildStatusText(event: SyncEvent): String {
        val context = this.context as Context
        val status = event.status
        val direction = event.transferDirection

        return when (status) {
            is PendingMarker.Pending -> {
                val resId = if (direction == TransferDirection.SEND)
                    R.string.monitoring_hud_sending
                else
                    R.string.quick_copy_status_pending
                context.getString(resId)
            }
            is PendingMarker.InProgress -> {
                val phase = event.transferPhase
                // When a phase is set, its label replaces the byte figures.
                if (phase != null) {
                    val phaseRes = TransferPhaseLabels.getPhaseLabelRes(phase, direction)
                    return context.getString(phaseRes)
                }
                val progress = status.progress
                val transferred = progress.transferred
                // Byte counts are rounded and clamped at zero. For example, 1536.6 transferred
                // gives 1537, and a non-positive total shows as 0.
                val completed = if (transferred <= 0.0) 0L else transferred.roundToLong().takeIf { it >= 0L } ?: 0L
                val speed = progress.total.takeIf { it > 0.0 }?.let {
                    if (it <= 0.0) 0L else it.roundToLong().takeIf { rounded -> rounded >= 0L } ?: 0L
                } ?: 0L
                // Both figures are formatted as file sizes: the transferred bytes first, then the
                // total.
                context.getString(
                    R.string.quick_copy_status_in_progress,
                    AppIconSizer.formatFileSize(completed),
                    AppIconSizer.formatFileSize(speed)
                )
            }
            is PendingMarker.Completed -> {
                val resId = if (direction == TransferDirection.SEND)
                    R.string.instant_cloud_sync_large_file_sent
                else
                    R.string.quick_copy_status_completed
                context.getString(resId)
            }
            is PendingMarker.Failed -> {
                // A null error still formats, with an empty string in its place.
                context.getString(R.string.quick_copy_status_failed, status.error ?: "")
            }
            // Idle is shown as a cancelled transfer.
            PendingMarker.Idle -> {
                val resId = if (direction == TransferDirection.SEND)
                    R.string.transfer_send_cancelled
                else
                    R.string.transfer_receive_cancelled
                context.getString(resId)
            }
        }
    }

    /**
     * A new notification session for [event]'s transfer. Without a transfer phase, progress is
     * split into two weighted stages of 0.1 (pending) and 0.9 (transferring), summing to 1. With a
     * phase there are no stages and the bar shows the percent.
     */
    fun newLiveNotifier(event: SyncEvent, peerName: String?, id: Int): LiveUpdateNotifier {
        val transferPhase = event.transferPhase
        // The last argument is true exactly when the event carries a transfer phase.
        return LiveUpdateNotifier(
            context as Context, id, buildTitle(peerName, event.transferDirection), buildStatusText(event),
            if (transferPhase == null) listOf(
                ProgressSegment(ProgressValue.ProgressPending::class.java.name, 0.1f),
                ProgressSegment(ProgressValue.ProgressPercent::class.java.name, 0.9f)
            ) else emptyList(),
            transferPhase != null
        )
    }

    /**
     * Builds the notification title. Sending uses the peer name when present, otherwise a generic
     * sending label. Receiving falls back to the nearby-devices label for a null or blank name and
     * formats it with a count of 1.
     */
    fun buildTitle(peerName: String?, direction: TransferDirection): String {
        val context = this.context as Context
        if (direction == TransferDirection.SEND) {
            return if (peerName.isNullOrBlank())
                context.getString(R.string.monitoring_hud_sending)
            else
                context.getString(R.string.monitoring_hud_sending_to_format, peerName)
        } else {
            val name = peerName?.takeIf { !it.isBlank() }
                ?: context.getString(R.string.nearby_devices)
            return context.getString(R.string.quick_copy_status_title, 1, name)
        }
    }

    /**
     * Drops every piece of per-key state (dismiss job, id, peer name, notifier). A later showEvent
     * for the same key therefore gets a new id and a new notifier.
     */
    fun removeNotification(key: String?, delay: Boolean) {
        val previous = (jobs as ConcurrentHashMap<String?, Any?>).remove(key) as Job?
        if (previous != null) {
            previous.cancel(null)
        }
        (counters as ConcurrentHashMap<String?, Any?>).remove(key)
        (labels as ConcurrentHashMap<String?, Any?>).remove(key)

        val notifier = (notifications as ConcurrentHashMap<String?, Any?>).remove(key) as LiveUpdateNotifier?
        if (notifier != null) {
            val notifierScope = notifier.scope
            val dismissed = notifier.cancelled
            if (delay) {
                val pendingUpdates = notifier.pendingUpdates
                // The compare-and-set makes dismissal happen at most once per notifier. With
                // delay, queued updates are discarded and dismiss runs inside the notifier's
                // scope; the method then returns.
                if (dismissed.compareAndSet(false, true)) {
                    pendingUpdates.clear()
                    CoroutineLauncher.launch(notifierScope, null, null, { notifier.dismiss() }, 3)
                    return
                }
            } else if (dismissed.compareAndSet(false, true)) {
                // Without delay, the posted notification is cancelled by id and the notifier
                // scope's Job is cancelled, stopping its pending work.
                notifier.repository.notificationManager.cancel(notifier.notificationId)
                val job = notifierScope.coroutineContext[Job]
                if (job != null) {
                    job.cancel(null)
                }
            }
        }
    }

    /**
     * Drains stored events for target one batch at a time while the store reports more. attempt is
     * passed on, incremented, when a transient error reschedules the work. The early returns for
     * an empty batch, a missing property or a transient error skip the final next-request
     * recording.
     */
    fun uploadEvents(target: TransportContext, attempt: Int) {
        val extras = target.extras
        val store = labels as LocalEventStore
        // A null backend from the registry leads to a fatal response, which deletes the batch
        // below.
        val backend = (lock as BackendRegistry).get(target.backendName)
        var nextRequestMillis = 0L
        while (store.runGuarded(UploadQuery(this, target, 0)) as Boolean) {
            val events = store.runGuarded(UploadQuery(this, target, 1)) as Iterable<PersistedEvent>
            if (!events.iterator().hasNext()) {
                return
            }
            val response: BackendResponse = run upload@{
                // A fatal error makes the batch be deleted below, so events for an unknown backend
                // are dropped rather than retried.
                if (backend == null) {
                    Logging.d("Uploader", "Unknown backend for %s, deleting event batch for it...", target)
                    return@upload BackendResponse.fatalError()
                }
                val batch = ArrayList<EventInternal>()
                for (stored in events) {
                    batch.add(stored.event)
                }
                // With extras present, a client-metrics event is added to the batch. It holds the
                // loaded UploadMetrics, proto-encoded, stamped with wall-clock and uptime time,
                // and decorated by the backend.
                if (extras != null) {
                    val metricsStore = scope as LocalEventStore
                    Objects.requireNonNull(metricsStore)
                    val metrics = store.runGuarded(MetricsLoad(metricsStore, 0)) as UploadMetrics
                    val builder = EventBuilder()
                    builder.metadata = HashMap()
                    builder.eventMillis = (jobs as Clock).time
                    builder.uptimeMillis = (clock as Clock).time
                    builder.transportName = "GDT_CLIENT_METRICS"
                    val encoding = Encoding.of("proto")
                    val config = MetricsEncoders.CONFIG
                    val stream = ByteArrayOutputStream()
                    try {
                        val encoders = config.encoders
                        val writer = ProtobufDataEncoder(stream, encoders, config.valueEncoders)
                        val encoder: Encoder? = encoders.get(UploadMetrics::class.java) as Encoder?
                        if (encoder == null) {
                            throw EncodingException(Texts.withPrefix(UploadMetrics::class.java, "No encoder for "))
                        }
                        encoder.encode(metrics, writer)
                    } catch (e: IOException) {
                        // a failed write leaves whatever was written so far as the payload
                    }
                    builder.payload = EncodedPayload(encoding, stream.toByteArray())
                    val metricsEvent = builder.build()
                    batch.add(backend.decorate(metricsEvent))
                }
                // The registry hands out the library's own CCT backend, so only the TransportBackend
                // interface is used: the request times come from the uploader's clocks, which are the
                // runtime clocks that backend reads too, and the endpoint is the default CCT one.
                val cct: TransportBackend = backend
                // Events are grouped by transport name, one LogRequest per group. For example,
                // names 1, 1, x give {1=[e1, e2], x=[e3]}. Iteration order over the HashMap is not
                // insertion order.
                val byName = HashMap<String, MutableList<EventInternal>>()
                for (event in batch) {
                    val name = event.transportName
                    if (!byName.containsKey(name)) {
                        val group = ArrayList<EventInternal>()
                        group.add(event)
                        byName.put(name, group)
                        continue
                    }
                    byName.get(name)!!.add(event)
                }
                val requests = ArrayList<LogRequest>()
                for (entry in byName.entries) {
                    // Device fields come only from the first event of each group; the metadata of
                    // the other events is not read for them.
                    val first = entry.value.get(0)
                    val priority = DefaultFields.DEFAULT
                    val requestMillis = (jobs as Clock).time
                    val requestUptime = (clock as Clock).time
                    val sdkVersion = first.getInteger("sdk-version")
                    val model = first.get("model")
                    val hardware = first.get("hardware")
                    val device = first.get("device")
                    val product = first.get("product")
                    val osBuild = first.get("os-uild")
                    val manufacturer = first.get("manufacturer")
                    val fingerprint = first.get("fingerprint")
                    val country = first.get("country")
                    val locale = first.get("locale")
                    val mccMnc = first.get("mcc_mnc")
                    val applicationBuild = first.get("application_build")
                    val deviceInfo = DeviceInfo(
                        sdkVersion, model, hardware, device, product, osBuild,
                        manufacturer, fingerprint, locale, country, mccMnc, applicationBuild
                    )
                    val clientInfo = ClientInfoHolder(deviceInfo)
                    var logSource: Int?
                    var logSourceName: String?
                    try {
                        // A numeric transport name becomes an integer log source, for example
                        // "1234" gives 1234. Anything else, such as "my_log", is sent as the
                        // source name.
                        logSource = entry.key.toInt()
                        logSourceName = null
                    } catch (e: NumberFormatException) {
                        logSourceName = entry.key
                        logSource = null
                    }
                    val records = ArrayList<LogEvent>()
                    for (event in entry.value) {
                        val payload = event.encodedPayload
                        val secondaryIds = event.experimentIdsEncrypted
                        val payloadEncoding = payload.encoding
                        val bytes = payload.bytes
                        // A fresh instance serves only as a value holder. Its fields receive this
                        // event's data and are cast back when the LogEvent is built.
                        val record: QuickPanelNotifier
                        // Proto bytes go into labels and JSON text into jobs. Any other encoding
                        // is logged and left out of the request, but the event stays in events and
                        // is still cleaned up after the response.
                        if (payloadEncoding == Encoding.of("proto")) {
                            record = QuickPanelNotifier()
                            record.labels = bytes
                        } else {
                            if (payloadEncoding != Encoding.of("json")) {
                                if (Log.isLoggable("TRuntime.CctTransportBackend", Log.WARN)) {
                                    Log.w(
                                        "TRuntime.CctTransportBackend",
                                        "Received event of unsupported encoding $payloadEncoding. Skipping..."
                                    )
                                }
                                continue
                            }
                            val charset = Charset.forName("UTF-8")
                            val json = String(bytes, charset)
                            record = QuickPanelNotifier()
                            record.jobs = json
                        }
                        record.context = event.eventMillis
                        record.lock = event.uptimeMillis
                        val tzOffset = event.metadata.get("tz-offset") as String?
                        record.throttle = if (tzOffset == null) 0L else tzOffset.toLong()
                        val netType = event.getInteger("net-type")
                        // Network type and mobile subtype are looked up by their integer codes in
                        // the BY_VALUE tables.
                        val network = NetworkConnectionInfo.NetworkType.BY_VALUE.get(netType)
                        val mobileSubtype = event.getInteger("mobile-subtype")
                        val mobile = NetworkConnectionInfo.MobileSubtype.BY_VALUE.get(mobileSubtype)
                        record.clock = NetworkConnectionInfo(network, mobile)
                        val code = event.code
                        if (code != null) {
                            record.notifications = code
                        }
                        val productId = event.productId
                        if (productId != null) {
                            val holder = ProductIdHolder(productId)
                            val privacy = PrivacyContext(holder)
                            val source = EventOverrideMode.EVENT_OVERRIDE
                            record.counters = ComplianceData(privacy)
                        }
                        val primaryIds = event.experimentIdsClear
                        if (primaryIds != null || secondaryIds != null) {
                            record.scope = ExperimentIds(primaryIds, secondaryIds)
                        }
                        // Collects the names of required values that are null, for example "
                        // eventTimeMs eventUptimeMs" when both times are absent. A non-empty
                        // result raises through Errors.illegalState and, if that returns, ends the
                        // upload.
                        var missing = if (record.context as Long? == null) " eventTimeMs" else ""
                        if (record.lock as Long? == null) {
                            missing = missing + " eventUptimeMs"
                        }
                        if (record.throttle as Long? == null) {
                            missing = missing + " timezoneOffsetSeconds"
                        }
                        if (!missing.isEmpty()) {
                            Errors.illegalState<Unit>("Missing required properties:" + missing)
                            return
                        }
                        records.add(
                            LogEvent(
                                record.context as Long,
                                record.notifications as Int?,
                                record.counters as ComplianceData?,
                                record.lock as Long,
                                record.labels as ByteArray?,
                                record.jobs as String?,
                                record.throttle as Long,
                                record.clock as NetworkConnectionInfo?,
                                record.scope as ExperimentIds?
                            )
                        )
                    }
                    // Request times are read once per group, so all records in one request share
                    // them.
                    requests.add(LogRequest(requestMillis, requestUptime, clientInfo, logSource, logSourceName, records))
                }
                val batched = BatchedLogRequest(requests)
                // The default CCT endpoint is used unless the extras decode to an override.
                var endpoint = CctBackend.parseUrl(CCTDestination.INSTANCE.endPoint)
                var apiKey: String? = null
                if (extras != null) {
                    try {
                        // Decoding can replace the endpoint and supply an API key. A bad override
                        // ends the attempt with a fatal error, which deletes the batch.
                        val override = CCTDestination.fromByteArray(extras)
                        apiKey = override.getAPIKey()
                        val overrideUrl = override.getEndPoint()
                        if (overrideUrl != null) {
                            endpoint = CctBackend.parseUrl(overrideUrl)
                        }
                    } catch (e: IllegalArgumentException) {
                        return@upload BackendResponse.fatalError()
                    }
                }
                try {
                    var spec: RequestSpec? = RequestSpec(endpoint, batched, apiKey, 15)
                    val sender = RequestSender(cct, 8)
                    // at most 5 requests, following redirects in between
                    var attemptsLeft = 5
                    var result: HttpResult
                    // The first send plus up to four redirects gives at most five sends. If every
                    // reply redirects, the fifth reply's code is used as the result.
                    do {
                        val current = spec!!
                        result = sender.send(current)
                        val redirect = result.redirect as URL?
                        if (redirect != null) {
                            Logging.d("CctTransportBackend", "Following redirect to: %s", redirect)
                            spec = RequestSpec(redirect, current.body as BatchedLogRequest, current.apiKey as String?, 15)
                        } else {
                            spec = null
                        }
                    } while (spec != null && --attemptsLeft >= 1)
                    val code = result.code
                    // Only 200 carries a next-request time. 400 gives an invalid payload, any other code below 500
                    // except 404 a fatal error, and 404, 5xx and I/O errors a transient error, the only retryable
                    // status.
                    if (code == 200) {
                        BackendResponse.ok(result.nextRequestMillis)
                    } else if (code < 500 && code != 404) {
                        if (code == 400) BackendResponse.invalidPayload() else BackendResponse.fatalError()
                    } else {
                        BackendResponse.transientError()
                    }
                } catch (e: IOException) {
                    Logging.e("CctTransportBackend", "Could not make request to the backend", e)
                    BackendResponse.transientError()
                }
            }
            val status = response.status
            // On a transient error the batch is kept. A retry is recorded with the wait collected
            // so far, the job is rescheduled with attempt + 1, and the loop stops.
            if (status == BackendResponse.Status.TRANSIENT_ERROR) {
                store.runGuarded(RetryRecorder(this, events, target, nextRequestMillis))
                (notifications as WorkScheduler).schedule(target, attempt + 1, true)
                return
            }
            // Every other outcome, including fatal errors, deletes the batch.
            store.runGuarded(BatchCleanup(this, events, 0))
            if (status == BackendResponse.Status.OK) {
                // The largest wait over all successful batches is kept and recorded after the
                // loop.
                nextRequestMillis = Math.max(nextRequestMillis, response.nextRequestWaitMillis)
                if (extras != null) {
                    // Client metrics are reset only after a successful upload that included them.
                    store.runGuarded(MetricsReset(this, 27))
                }
            } else if (status == BackendResponse.Status.INVALID_PAYLOAD) {
                // For an invalid payload, events are counted per transport name before cleanup. For example,
                // A, A, B gives {A=2, B=1}.
                val counts = HashMap<String, Int>()
                for (stored in events) {
                    val name = stored.event.transportName
                    if (!counts.containsKey(name)) {
                        counts.put(name, 1)
                        continue
                    }
                    counts.put(name, counts.get(name)!! + 1)
                }
                store.runGuarded(BatchCleanup(this, counts, 1))
            }
        }
        // Reached only when the store reports no more events for target.
        store.runGuarded(NextRequestRecorder(nextRequestMillis, this, target))
    }

    /**
     * Handles one transfer update. It reads the stored display mode (BOTH when none is stored),
     * derives the key, then does all cache and notification work under lock.
     */
    suspend fun showEvent(event: SyncEvent) {
        val storedMode = QuickInputSettings.observeCloudSyncError((context as Context).appDataStore).firstOrNull()
        val qpMode = storedMode ?: QuickPanelDisplayMode.BOTH

        val showNotification = (
            qpMode == QuickPanelDisplayMode.NOTIFICATION ||
            qpMode == QuickPanelDisplayMode.BOTH
        )

        DebugLog.log("showEvent: " + event.status, "QuickPanelProgressNotifier")

        // without a phase the key is the file's base name, without folders or extension
        var key: String? = event.id
        if (event.transferPhase == null) {
            val rawName = key
            key = if (rawName == null) {
                null
            } else {
                val trimmed = rawName.trim()
                if (trimmed.length != 0) {
                    val afterSlash = trimmed.substringAfterLast('/', trimmed)
                    val baseName = afterSlash.substringAfterLast('\\', afterSlash)
                    // A trailing separator leaves an empty base name, so the trimmed input is
                    // kept. For example, "dir/" stays "dir/", "/a/b/report.pdf" becomes "report",
                    // and ".bashrc" keeps its leading dot because the dot index must be above 0.
                    if (baseName.length != 0) {
                        val dot = baseName.lastIndexOf('.')
                        if (dot > 0) baseName.substring(0, dot) else baseName
                    } else {
                        trimmed
                    }
                } else {
                    trimmed
                }
            }
            if (key == null) {
                key = event.id
            }
        }

        synchronized(lock!!) {
            val throttle = this.throttle as TimedCache
            // Active updates must pass tryRecord with a minimum interval of 15 s without a phase
            // or 30 min with one; a refused update is dropped. A terminal update proceeds only if
            // the key was being tracked, and it untracks the key.
            if (TransferEventState.isActive(event)) {
                val pending = event.transferPhase == null && event.status is PendingMarker.Pending
                val minInterval = if (event.transferPhase == null) 15000L else 1800000L
                if (!throttle.tryRecord(key, System.currentTimeMillis(), minInterval, pending)) {
                    return
                }
            } else {
                val contained = throttle.entries.containsKey(key!!)
                throttle.remove(key)
                if (!contained) return
            }

            // Notifications are turned off: any shown notification is removed at once. For active
            // events the dismiss timer is still armed with the same timeout.
            if (!showNotification) {
                removeNotification(key, false)
                if (TransferEventState.isActive(event)) scheduleDismiss(
                    if (event.transferPhase == null) 15000L else 1800000L,
                    key
                )
                return
            }

            val labels = this.labels as ConcurrentHashMap<String?, Any?>
            // The peer name is remembered per key, so later updates without a peer keep the same
            // title.
            val peerName = event.task?.peer?.name?.takeIf { it.length > 0 }
            if (peerName != null) {
                labels.put(key, peerName)
            }
            val resolvedPeerName = labels.get(key) as String?
            val counters = this.counters as ConcurrentHashMap<String?, Any?>
            // The first update for a key takes the next counter value as its notification id, for
            // example 1, then 2 for the next key. It keeps that id until removeNotification clears
            // it.
            val updateCount = (counters.computeIfAbsent(key) { (clock as AtomicInteger).incrementAndGet() } as Number).toInt()

            val notifications = this.notifications as ConcurrentHashMap<String?, Any?>
            // The notifier is built once per key from the first event, and later events only
            // update it.
            val notifier = notifications.computeIfAbsent(
                key,
                { newLiveNotifier(event, resolvedPeerName, updateCount) }
            ) as LiveUpdateNotifier

            val newTitle = buildTitle(resolvedPeerName, event.transferDirection)
            // On a title change, the text currently shown in the live notification, or else the
            // notifier's own text, is republished, unless the notifier has been cancelled.
            if (notifier.title != newTitle) {
                notifier.title = newTitle
                val existingText = notifier.liveNotification?.extras?.getCharSequence(
                    Notification.EXTRA_TEXT
                )?.toString() ?: notifier.text
                val publishTask = TextTask(existingText, 8)
                if (!notifier.cancelled.get()) {
                    notifier.launchPublish(publishTask, null)
                }
            }

            val progress: ProgressValue = when (val status = event.status) {
                is PendingMarker.Pending -> ProgressValue.ProgressPending
                is PendingMarker.InProgress -> {
                    // A percent of 45 gives 0.45; zero or negative percents give 0.
                    val ratio = if (status.progress.percent() > 0) status.progress.percent() / 100.0f else 0.0f
                    val phase = event.transferPhase
                    // Without a phase the index is -1 and the bar shows the percent. Otherwise the
                    // phase's mapped index picks the progress shape, and an unmapped index throws.
                    val phaseIndex = if (phase == null) -1
                        else TransferPhaseMappings.`$SwitchMap$app$welrizo$sdk$TransferPhase`[phase.ordinal]
                    when (phaseIndex) {
                        -1, 1 -> ProgressValue.ProgressPercent(ratio)
                        2 -> ProgressValue.ProgressPending
                        3 -> ProgressValue.ProgressIndeterminate
                        4 -> ProgressValue.ProgressPhasePercent(ratio)
                        5 -> ProgressValue.ProgressPhaseDone
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                is PendingMarker.Completed -> ProgressValue.ProgressCompleted
                is PendingMarker.Failed -> ProgressValue.ProgressFailed
                PendingMarker.Idle -> ProgressValue.ProgressCancelled
            }

            val statusText: String
            // A completed transfer shows its first preview text when non-empty, otherwise the
            // usual status line.
            if (event.status is PendingMarker.Completed) {
                val completed = event.status as? PendingMarker.Completed
                val preview = completed?.preview
                    ?.let { ClipUtilsKt.firstPreview(it) }
                    ?.let { ClipPreviewExtKt.getPreviewText(it) }
                statusText = preview?.takeIf { it.length > 0 } ?: buildStatusText(event)
            } else {
                statusText = buildStatusText(event)
            }

            val current = event.status
            // The count text is set, for example "45%", only while in progress with a positive
            // percent.
            val countText = if (current is PendingMarker.InProgress && current.progress.percent() > 0)
                "${current.progress.percent()}%" else null

            // Finished means no longer active, or a phaseless percent reaching 1.0, for example
            // percent 100. A phase percent of 100 does not count.
            val isFinished = !TransferEventState.isActive(event) ||
                (event.transferPhase == null && progress is ProgressValue.ProgressPercent && progress.fraction >= 1.0f)

            // Finished updates are posted as not ongoing with 4000 ms; others are ongoing with no
            // such value.
            notifier.updateProgress(
                progress, statusText, countText,
                !isFinished,
                if (isFinished) 4000L else null
            )

            // A finished transfer is untracked and removed through the notifier's delayed dismiss.
            // Otherwise the dismiss timer is re-armed, so each accepted update pushes the deadline
            // forward.
            if (isFinished) {
                throttle.remove(key)
                removeNotification(key, true)
            } else {
                scheduleDismiss(
                    if (event.transferPhase == null) 15000L else 1800000L,
                    key
                )
            }
        }
    }
}
