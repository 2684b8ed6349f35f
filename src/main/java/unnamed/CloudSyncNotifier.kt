/*
 * Keeps a single cloud sync notification up to date. updateStatus and setError store the latest
 * status or error under a mutex, then showNotification builds the text, sub-text and progress bar
 * from them and posts it under one fixed id. Status posts are throttled to one per 200 ms: updates
 * arriving sooner set updatePending and share one delayed job. The hidden flag suppresses posting.
 * Construction creates the progress channel and registers the instance in
 * ConcurrentCaches.lookupCache under the notification id.
 */
package unnamed

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.welrizo.sdk.CloudSyncStatus
import app.welrizo.v1.R
import app.welrizo.v1.receiver.NotificationDeleteReceiver
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CloudSyncNotifier(
    private val application: Application
) {
    /**
     * Resolved once at construction; it provides the channel setup and the NotificationManager
     * that showNotification posts through.
     */
    private val registry: NotificationChannels =
        (EntryPointAccessors.fromApplication(application.applicationContext, RegistryEntryPoint::class.java) as AppComponent)
            .appRegistry
            .get() as NotificationChannels

    /**
     * Main-dispatcher scope with its own Job; only the delayed post from updateStatus is launched
     * here.
     */
    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Main + Job())

    /**
     * Guards status and error together, so a status update clears any earlier error in the same
     * step.
     */
    private val mutex: Mutex = Mutex()

    @Volatile
    private var throttleEnabled: Boolean = false

    /**
     * While true, showNotification returns without posting; setError resets it before posting.
     */
    @JvmField
    @Volatile
    var hidden: Boolean = false

    /**
     * Set when the user swipes the notification away (NotificationDeleteReceiver).
     */
    @JvmField
    @Volatile
    var dismissed: Boolean = false

    @JvmField
    @Volatile
    var status: CloudSyncStatus = CloudSyncStatus.Preparing

    @Volatile
    private var error: Exception? = null

    /**
     * Wall-clock millis of the last post made by updateStatus or its delayed job; the initial 0
     * lets the first update post at once.
     */
    @Volatile
    private var lastUpdateTime: Long = 0L

    /**
     * True while a status change waits for the delayed job; either posting path clears it.
     */
    @JvmField
    @Volatile
    var updatePending: Boolean = false

    @JvmField
    var updateJob: Job? = null

    init {
        registry.createProgressChannel()
        ConcurrentCaches.lookupCache.put(NOTIFICATION_ID_CLOUD_SYNC, this)
    }

    /**
     * Posts immediately, bypassing the 200 ms throttle; the error stays shown until the next
     * updateStatus clears it.
     */
    suspend fun setError(error: Exception) {
        mutex.withLock {
            this.error = error
        }
        hidden = false
        showNotification()
    }

    fun updateProgressPercent() {
        val s = status
        if (s is CloudSyncStatus.Syncing) {
            val progress = s.progress
            val total = progress.total
            if (total > 0uL) {
                // The computed percentage is not used.
                ((progress.failed + progress.completed) * 100u) / total
            }
        }
    }

    suspend fun updateStatus(status: CloudSyncStatus) {
        mutex.withLock {
            this.status = status
            this.error = null
        }

        // When throttleEnabled is set, active statuses are stored but not posted, while Completed
        // and Cancelled still go through.
        if (throttleEnabled && isActive(status)) {
            return
        }

        val now = System.currentTimeMillis()
        updateProgressPercent()

        // Example: last post at 1000, an update at 1250 posts now and cancels any waiting job; an
        // update at 1100 instead marks pending and schedules a post near 1300.
        if (now - lastUpdateTime >= 200L) {
            showNotification()
            lastUpdateTime = now
            updatePending = false
            updateJob?.cancel()
            return
        }

        updatePending = true
        // A running job reads the newest status when it fires, so later updates inside the window
        // only need the pending flag.
        if (updateJob?.isActive == true) {
            return
        }

        updateJob = scope.launch {
            delay(200L)
            showNotification()
            lastUpdateTime = System.currentTimeMillis()
            updatePending = false
        }
    }

    /**
     * An error takes priority over status for both content text and sub-text; Preparing and
     * Checking show an indeterminate bar, Syncing a determinate one, and the other states none.
     */
    fun showNotification() {
        if (hidden) {
            return
        }

        val deleteIntent = Intent(application, NotificationDeleteReceiver::class.java).apply {
            putExtra("notification_id", NOTIFICATION_ID_CLOUD_SYNC)
        }
        // The notification id doubles as the request code; on swipe-away the broadcast delivers
        // that id to NotificationDeleteReceiver.
        val deletePendingIntent = PendingIntent.getBroadcast(
            application,
            NOTIFICATION_ID_CLOUD_SYNC,
            deleteIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val title = application.getString(R.string.welrizo)

        val currentError = error
        val contentText: String = if (currentError != null) {
            application.getString(R.string.cloud_sync_failed, currentError.message ?: "")
        } else {
            when (val s = status) {
                CloudSyncStatus.Preparing -> {
                    application.getString(R.string.cloud_sync_preparing)
                }
                CloudSyncStatus.Checking -> {
                    application.getString(R.string.cloud_sync_checking)
                }
                is CloudSyncStatus.Syncing -> {
                    // Failed items count as done: failed 2, completed 8, total 20 reads as 10 of
                    // 20. The unsigned counts are narrowed with toInt.
                    val completed = (s.progress.failed + s.progress.completed).toInt()
                    val total = s.progress.total.toInt()
                    application.getString(R.string.cloud_sync_syncing, completed, total)
                }
                is CloudSyncStatus.Completed -> {
                    application.getString(R.string.cloud_sync_completed, s.progress.total.toInt())
                }
                is CloudSyncStatus.Cancelled -> {
                    application.getString(R.string.cloud_sync_failed, application.getString(R.string.cancel))
                }
            }
        }

        // Uses the welrizo_background_sync_v1 channel; the notification is dismissible, silent and
        // low priority, so frequent updates do not alert.
        val builder = NotificationCompat.Builder(application, "welrizo_background_sync_v1")
            .setSmallIcon(R.drawable.icon_data_type_sync_cloud_notification)
            .setContentTitle(title)
            .setContentText(contentText)
            .setOngoing(false)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(false)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setSilent(true)
            .setShowWhen(false)
            .setDeleteIntent(deletePendingIntent)

        val failure = error
        if (failure != null) {
            builder.setProgress(0, 0, false)
            val errorText = failure.message ?: ""
            builder.setSubText(application.getString(R.string.cloud_sync_failed, errorText))
        } else {
            when (val s = status) {
                CloudSyncStatus.Preparing -> {
                    builder.setProgress(0, 0, true)
                    builder.setSubText(application.getString(R.string.cloud_sync_preparing))
                }
                CloudSyncStatus.Checking -> {
                    builder.setProgress(0, 0, true)
                    builder.setSubText(application.getString(R.string.cloud_sync_preparing))
                }
                is CloudSyncStatus.Syncing -> {
                    val total = s.progress.total.toInt()
                    val completed = (s.progress.failed + s.progress.completed).toInt()
                    // setProgress takes the maximum first: total 20 and completed 10 draw a
                    // half-full bar.
                    builder.setProgress(total, completed, false)
                    builder.setSubText(application.getString(R.string.cloud_sync_syncing, completed, total))
                }
                is CloudSyncStatus.Completed -> {
                    builder.setProgress(0, 0, false)
                    builder.setSubText(application.getString(R.string.cloud_sync_completed, s.progress.total.toInt()))
                }
                is CloudSyncStatus.Cancelled -> {
                    builder.setProgress(0, 0, false)
                    builder.setSubText(
                        application.getString(R.string.cloud_sync_failed, application.getString(R.string.cancel))
                    )
                }
            }
        }

        val notification = builder.build()
        registry.notificationManager.notify(NOTIFICATION_ID_CLOUD_SYNC, notification)
    }

    companion object {
        private val NOTIFICATION_ID_CLOUD_SYNC = 2

        @JvmStatic
        fun isActive(status: CloudSyncStatus): Boolean {
            return when (status) {
                CloudSyncStatus.Preparing -> true
                CloudSyncStatus.Checking -> true
                is CloudSyncStatus.Syncing -> true
                is CloudSyncStatus.Completed -> false
                is CloudSyncStatus.Cancelled -> false
            }
        }
    }
}
