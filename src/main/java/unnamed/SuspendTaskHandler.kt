package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.welrizo.clipboard.getClipDeviceDisplayName
import app.welrizo.sdk.LicenseSnapshot
import app.welrizo.sdk.LicenseStatus
import app.welrizo.sdk.SyncType
import app.welrizo.sdk.TransferDirection
import app.welrizo.v1.App
import app.welrizo.v1.MainActivity
import app.welrizo.v1.R
import app.welrizo.v1.bean.OverlayBanner
import app.welrizo.v1.bean.OverlayStyle
import app.welrizo.v1.bean.QuickPanelConfig
import app.welrizo.v1.bean.access.CopyEventResult
import app.welrizo.v1.root.RootActivationActivity
import app.welrizo.v1.shizuku.CapturedTextClip
import app.welrizo.v1.ui.activity.ActivityLogActivity
import app.welrizo.v1.ui.clips.FolderReorderActivity
import app.welrizo.v1.ui.plugin.PluginRunPanel
import app.welrizo.v1.ui.settings.PluginDataActivity
import app.welrizo.v1.ui.settings.PluginOptionsActivity
import app.welrizo.v1.ui.settings.PluginSettingsActivity
import app.welrizo.v1.ui.settings.PluginsActivity
import app.welrizo.v1.ui.settings.ProActivity
import app.welrizo.v1.ui.widget.BannerOverlayLayer
import app.welrizo.v1.ui.widget.BannerStripView

import com.google.android.material.card.MaterialCardView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import androidx.camera.camera2.pipe.internal.CameraStatusMonitor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.roundToLong

/**
 * Each caseId selects one branch of perform. That branch casts receiver and value to the types it
 * expects, so pairing a caseId with the wrong receiver or value throws ClassCastException.
 */
class SuspendTaskHandler(
    @JvmField val receiver: Any,
    @JvmField val caseId: Byte
) : SuspendFunction, FlowCollector<Any?> {

    /**
     * caseId 28 has no branch of its own, so it reaches the else branch and routes values to
     * onTransferEvent.
     */
    constructor(stack: OverlayStack, action: ClipActionCoroutine) : this(action, 28)

    /**
     * Turns a transfer event into a [SyncData] entry and hands it to the receiving action.
     */
    suspend fun onTransferEvent(event: TransferEvent) {
        val action = receiver as ClipActionCoroutine
        when (event) {
            is SyncEvent2 -> {
                val syncEvent = event.event
                val transferPhase = syncEvent.transferPhase
                val state = syncEvent.info
                var taskId = syncEvent.taskId
                // The task id is cleaned only when the event has no transfer phase. Example:
                // "/a/b/report.final.txt" becomes "report.final", "C:\x\a.png" becomes "a", and
                // ".bashrc" stays as it is because a dot at index 0 is not treated as an
                // extension.
                if (transferPhase == null) {
                    // Strip directories and the file extension from the task id
                    val cleanedId: String?
                    if (taskId == null) {
                        cleanedId = null
                    } else {
                        var name = taskId.trim()
                        if (name.isNotEmpty()) {
                            val afterSlash = name.substringAfterLast('/')
                            val fileName = afterSlash.substringAfterLast('\\')
                            // A trailing separator leaves an empty file name. In that case the
                            // trimmed id is kept as it is, for example "dir/" stays "dir/". An id
                            // of only whitespace becomes "" and still replaces the task id.
                            if (fileName.isNotEmpty()) {
                                val dot = fileName.lastIndexOf('.')
                                name = if (dot > 0) fileName.substring(0, dot) else fileName
                            }
                        }
                        cleanedId = name
                    }
                    // cleanedId is null only when taskId was null, so this never turns a present
                    // id into null.
                    if (cleanedId != null) {
                        taskId = cleanedId
                    }
                }
                val source = when (syncEvent.type) {
                    SyncType.CLOUD -> TransferSource.CLOUD
                    SyncType.NEARBY -> TransferSource.NEARBY
                }
                var totalSize = SyncEventSizes.totalSize(syncEvent)
                // COMPLETED is the default and is kept only for the CompletedResult2 branch; every
                // other branch overwrites it.
                var status = SyncStatus.COMPLETED
                val progressInfo: SyncProgressInfo?
                when (state) {
                    is PendingState -> {
                        // A pending task reports 0 percent and 0 bytes. Its total comes from the
                        // event sizes and falls back to the pending state's own total.
                        progressInfo = SyncProgressInfo(0, UnsignedLong(0L), totalSize ?: state.info.totalSize)
                        status = SyncStatus.PENDING
                    }
                    is InProgressResult -> {
                        val progress = state.progress
                        val percent = progress.percent().coerceIn(0, 100)
                        // A negative byte count is treated as unknown and becomes null. Known
                        // values are rounded, for example 1536.6 becomes 1537.
                        val processedSize = progress.processedBytes.takeIf { it >= 0.0 }
                            ?.let { UnsignedLong(it.roundToLong().coerceAtLeast(0L)) }
                        val total = progress.totalBytes.takeIf { it >= 0.0 }
                        // The total from the event sizes is replaced only when the progress
                        // reports a non-negative total. Otherwise the earlier value, possibly
                        // null, is kept.
                        if (total != null) {
                            totalSize = UnsignedLong(total.roundToLong().coerceAtLeast(0L))
                        }
                        progressInfo = SyncProgressInfo(percent, processedSize, totalSize)
                        status = SyncStatus.IN_PROGRESS
                    }
                    is CompletedResult2 -> {
                        // A completion that has a follow-up returns here, so the action is not
                        // invoked and no entry is emitted for this event.
                        if (state.followUp != null) return
                        progressInfo = null
                    }
                    is SyncFailure -> {
                        status = SyncStatus.FAILED
                        progressInfo = null
                    }
                    TransferKind -> {
                        status = SyncStatus.CANCELLED
                        progressInfo = null
                    }
                }
                val errorMessage = (state as? SyncFailure)?.message
                val deviceName = syncEvent.task?.device?.name
                val details = SyncDetailsInfo(deviceName, syncEvent.isCaptcha, errorMessage)
                val data = SyncData(
                    taskId,
                    source,
                    status,
                    progressInfo,
                    syncEvent.transferPhase,
                    null,
                    syncEvent.isListVisible,
                    System.currentTimeMillis(),
                    details,
                    syncEvent.transferDirection
                )
                action.invoke(data)
            }

            is ImportedEventWrapper -> {
                val imported = event.event
                val rawId = imported.taskId
                // Strip directories and the file extension from the task id
                val cleanedId: String?
                if (rawId == null) {
                    cleanedId = null
                } else {
                    var name = rawId.trim()
                    if (name.isNotEmpty()) {
                        val afterSlash = name.substringAfterLast('/')
                        val fileName = afterSlash.substringAfterLast('\\')
                        if (fileName.isNotEmpty()) {
                            val dot = fileName.lastIndexOf('.')
                            name = if (dot > 0) fileName.substring(0, dot) else fileName
                        }
                    }
                    cleanedId = name
                }
                // Falls back to the raw id, which can only be null here, because cleanedId is null
                // only when rawId is null.
                val taskId = cleanedId ?: imported.taskId
                val source = when (imported.type) {
                    SyncType.CLOUD -> TransferSource.CLOUD
                    SyncType.NEARBY -> TransferSource.NEARBY
                }
                val item = imported.item
                val timestamp = System.currentTimeMillis()
                val device = imported.item.summary.source.device
                val deviceName = device?.getClipDeviceDisplayName()
                // Imported items are always reported as completed, received and visible, with no
                // progress. They are the only entries that carry the item itself.
                val data = SyncData(
                    taskId,
                    source,
                    SyncStatus.COMPLETED,
                    null,
                    null,
                    item,
                    true,
                    timestamp,
                    SyncDetailsInfo(deviceName, false, null),
                    TransferDirection.RECEIVE
                )
                action.invoke(data)
            }
        }
    }

    suspend fun syncTaskVisibility(hidden: Boolean) {
        val app = receiver as App
        val isVisible = !hidden

        // app.initialized holds the last visibility that was applied. A repeated value returns
        // early. The flag is written only after the main-thread update finishes, so if that update
        // throws, the change is tried again next time.
        if (app.initialized == isVisible) return

        LogUtil.logVerbose("TaskVisibility changed: $isVisible", "Welrizo=")

        withContext(Dispatchers.Main, RecentTaskUpdater(app, isVisible, null))
        app.initialized = isVisible
    }

    override suspend fun emit(value: Any?) {
        perform(value)
    }

    override suspend fun perform(value: Any?): Any? {
        // Any caseId outside 0 to 27 treats value as a TransferEvent.
        when (caseId.toInt()) {
            0 -> {
                val result = value as CopyEventResult
                val monitor = receiver as AccessibilityClipboardMonitor
                // Clipboard events are handled only while the sync service is in the background
                // and on Android Q or later. Otherwise they are only logged.
                if (monitor.syncService.isInBackground() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val sourcePackage = result.event.sourcePackage
                    // A source package found in allowedPackages drops the event with only a log
                    // entry.
                    if (sourcePackage != null &&
                        AccessibilityClipboardMonitor.allowedPackages.contains(sourcePackage.toString())
                    ) {
                        LogUtil.logVerbose("Event from blacklisted package (ignored)", "AccessibilityClipboardMonitor")
                    } else if (result.isValidCopy) {
                        // Processing is launched on the main thread in the monitor's scope, so
                        // this call returns without waiting for it.
                        monitor.scope.launch(
                            Dispatchers.Main,
                            block = AccessibilityClipboardMonitorTask(monitor, result, null)
                        )
                    }
                } else {
                    LogUtil.logVerbose("Event ignored: app not in background or unsupported Android version", "AccessibilityClipboardMonitor")
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<ActivityLog>
                val activity = receiver as ActivityLogActivity
                activity.adapter.submitList(list)
                activity.binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            // This returns the result of syncTaskVisibility directly and skips the shared return
            // Unit.
            2 -> return syncTaskVisibility(value as Boolean)
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val updatedBanners = value as List<OverlayBanner>
                val bannerOverlayLayer = receiver as BannerOverlayLayer
                val parent = bannerOverlayLayer.container
                @Suppress("UNCHECKED_CAST")
                val views = bannerOverlayLayer.banners as LinkedHashMap<String, OverlayEntry>

                val list = ArrayList<OverlayBanner>()
                for (element in updatedBanners) {
                    if (element.autoDismissMillis == null) {
                        list.add(element)
                    }
                }
                val timed = ArrayList<OverlayBanner>()
                for (element in updatedBanners) {
                    if (element.autoDismissMillis != null) {
                        timed.add(element)
                    }
                }
                // At most three banners: persistent ones first, timed ones fill the remaining slots
                val freeSlots = 3 - list.size
                // At most three banners are shown. Example: 2 persistent and 4 timed give 2 + 1 =
                // 3, with the first timed one in the list order. With 5 persistent, only the first
                // 3 persistent are kept and no timed banner appears.
                val filteredBanners = if (freeSlots <= 0) list.take(3)
                else list + timed.take(freeSlots)
                val ids = filteredBanners.map { it.id }.toSet()
                // Stale ids are collected first, so removing entries below does not change the
                // collection being iterated.
                val staleIds = views.keys.toList().filter { it !in ids }
                for (staleId in staleIds) {
                    val staleEntry = views.remove(staleId)
                    if (staleEntry != null) {
                        val root = staleEntry.root
                        // The pending auto-dismiss is cancelled before the fade-out, so the timer
                        // cannot fire for a banner that is already leaving.
                        staleEntry.dismissRunnable?.let(root::removeCallbacks)
                        val hideAction = ClipHideHelper(bannerOverlayLayer, staleEntry, 6)
                        root.animate()
                            .alpha(0f)
                            .scaleY(0.9f)
                            .setDuration(180)
                            .withEndAction(OverlayHideAction(hideAction, 3))
                            .start()
                    }
                }
                filteredBanners.forEachIndexed { index: Int, banner: OverlayBanner ->
                    val id = banner.id
                    var existing: OverlayEntry? = views.get(id)
                    // Each style inflates a different layout. When the style changes, the old view
                    // is removed at once without animation and a new one is built below.
                    if (existing != null && existing.banner.style != banner.style) {
                        val root = existing.root
                        existing.dismissRunnable?.let(root::removeCallbacks)
                        parent.removeView(root)
                        views.remove(id)
                        existing = null
                    }
                    if (existing == null) {
                        val inflater = LayoutInflater.from(bannerOverlayLayer.context)
                        val entry = when (banner.style) {
                            OverlayStyle.CARD -> run {
                                val view = inflater.inflate(R.layout.layout_banner_overlay_item, parent, false)
                                val rootView = view as MaterialCardView
                                // missingId follows the lookup chain, so the exception names the
                                // first required child that was not found. Example: iv_icon is
                                // present but iv_retry is absent, so the message names iv_retry.
                                var missingId = R.id.iv_icon
                                val iconView = ViewFinder.findChildViewById<ImageView>(view, R.id.iv_icon)
                                if (iconView != null) {
                                    missingId = R.id.iv_retry
                                    val retryIcon = ViewFinder.findChildViewById<ImageView>(view, R.id.iv_retry)
                                    if (retryIcon != null) {
                                        missingId = R.id.progress_bar
                                        val progressBar = ViewFinder.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                                        if (progressBar != null) {
                                            missingId = R.id.rootConstraintLayout
                                            if (ViewFinder.findChildViewById<ConstraintLayout>(view, R.id.rootConstraintLayout) != null) {
                                                missingId = R.id.tv_error_message
                                                val errorMessage = ViewFinder.findChildViewById<TextView>(view, R.id.tv_error_message)
                                                if (errorMessage != null) {
                                                    missingId = R.id.tv_retry
                                                    val retryText = ViewFinder.findChildViewById<TextView>(view, R.id.tv_retry)
                                                    if (retryText != null) {
                                                        val item = BannerLayoutItem(rootView, rootView, iconView, retryIcon, progressBar, errorMessage, retryText)
                                                        val clickListener = BannerClickListener(bannerOverlayLayer, banner, 0)
                                                        rootView.setOnClickListener(clickListener)
                                                        retryText.setOnClickListener(clickListener)
                                                        retryIcon.setOnClickListener(clickListener)
                                                        bannerOverlayLayer.bindErrorBanner(item, banner)
                                                        return@run OverlayEntry(rootView, BannerRebind(bannerOverlayLayer, item, 4), banner)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                throw NullPointerException(
                                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                                )
                            }
                            OverlayStyle.PILL -> run {
                                val view = inflater.inflate(R.layout.layout_banner_overlay_pill, parent, false)
                                var missingId = R.id.iv_icon
                                val iconView = ViewFinder.findChildViewById<ImageView>(view, R.id.iv_icon)
                                if (iconView != null) {
                                    val linearLayout = view as LinearLayout
                                    val messageView = ViewFinder.findChildViewById<TextView>(view, R.id.tv_message)
                                    if (messageView != null) {
                                        val pillViews = LayoutHolder(linearLayout, iconView, messageView, 3)
                                        linearLayout.setOnClickListener(BannerClickListener(bannerOverlayLayer, banner, 1))
                                        bannerOverlayLayer.bindIconBanner(pillViews, banner)
                                        return@run OverlayEntry(linearLayout, BannerRebind(bannerOverlayLayer, pillViews, 5), banner)
                                    }
                                    missingId = R.id.tv_message
                                }
                                throw NullPointerException(
                                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                                )
                            }
                            OverlayStyle.INFO_BAR -> {
                                val view = inflater.inflate(R.layout.layout_banner_overlay_info_bar, parent, false)
                                    ?: throw NullPointerException("rootView")
                                val infoBar = view as TextView
                                val label = BannerHolder(infoBar)
                                infoBar.setOnClickListener(BannerClickListener(bannerOverlayLayer, banner, 2))
                                infoBar.isClickable = true
                                infoBar.isFocusable = true
                                infoBar.text = banner.messageText
                                OverlayEntry(infoBar, MultiLambda(bannerOverlayLayer, label, 6), banner)
                            }
                        }
                        val root = entry.root
                        // addView rejects an index past childCount. Clamping appends the banner
                        // instead, for example when views that are still fading out change the
                        // child count.
                        parent.addView(root, index.coerceAtMost(parent.childCount))
                        root.post(ViewAnimationTask(root, 0))
                        var dismissTask: BannerOverlayTask? = null
                        banner.autoDismissMillis?.let { millis ->
                            val task = BannerOverlayTask(bannerOverlayLayer, banner, 0)
                            root.postDelayed(task, millis.toLong())
                            dismissTask = task
                        }
                        entry.dismissRunnable = dismissTask
                        views.put(id, entry)
                    } else {
                        val root = existing.root
                        // An unchanged banner keeps its running dismiss timer. A changed banner is
                        // rebound and its timer restarts from the new autoDismissMillis, or is
                        // dropped if that is null.
                        if (existing.banner != banner) {
                            existing.rebind(banner)
                            existing.dismissRunnable?.let(root::removeCallbacks)
                            existing.dismissRunnable = banner.autoDismissMillis?.let { millis ->
                                val task = BannerOverlayTask(bannerOverlayLayer, banner, 1)
                                root.postDelayed(task, millis.toLong())
                                task
                            }
                            existing.banner = banner
                        }
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE. The layer hides once no entries remain
                // after this update.
                val visibility = if (views.isEmpty()) 8 else 0
                bannerOverlayLayer.visibility = visibility
            }
            4 -> {
                val channel = receiver as CommandChannel
                channel.emit(Unit)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<OverlayBanner>
                val bannerStripView = receiver as BannerStripView
                bannerStripView.adapter.submitList(list)
                bannerStripView.visibility = if (list.isEmpty()) 8 else 0
            }
            6 -> (receiver as ClipWatcher).enabled = (value as Boolean)
            7 -> {
                val state = value as CameraStatusMonitor.CameraStatus
                val overlay = receiver as ClipOverlay
                val cameraState = overlay.cameraState
                // Available and unavailable states are stored. A priority change only triggers the
                // transition and leaves the stored state unchanged.
                when (state) {
                    is CameraStatusMonitor.CameraStatus.CameraAvailable -> {
                        cameraState.value = state
                    }
                    is CameraStatusMonitor.CameraStatus.CameraUnavailable -> {
                        cameraState.value = state
                    }
                    is CameraStatusMonitor.CameraStatus.CameraPrioritiesChanged -> {
                        overlay.transitionController.perform(Unit)
                    }
                }
            }
            8 -> {
                val callback = value as ViewActionCallback
                val source = receiver as ActionSource
                source.handle(callback)
            }
            9 -> {
                val repository = receiver as SettingsRepository
                // No refresh is started while the state is a ClipRunCoroutine.
                if (repository.state.current() !is ClipRunCoroutine) {
                    repository.refresh(true)
                }
            }
            10 -> {
                val clip = value as CapturedTextClip
                val holder = receiver as SyncServiceHolder
                val service = holder.syncService
                service.scope.launch(Dispatchers.IO, block = SyncClipTask(clip, service, null))
            }
            11 -> {
                val context = receiver as FolderReorderActivity
                LogUtil.showShortToast(context, context.getString(R.string.folder_reorder_failed))
            }
            12 -> (receiver as SyncHandler).restoreRootMonitoring = value as Boolean
            13 -> {
                val options = value as SyncOptions
                val monitor = receiver as LogcatClipboardMonitor
                if (!monitor.appState.isInBackground()) {
                    LogUtil.logVerbose("skip: app in foreground", "app.welrizo.v1.service.ClipboardMonitor")
                } else {
                    val sessionState = monitor.clipboardState.get()
                    val interactive = sessionState.interactive
                    val keyguardLocked = sessionState.keyguardLocked
                    // Clipboard work runs only when the app is in the background and the screen is
                    // interactive and unlocked.
                    if (interactive && !keyguardLocked) {
                        LogUtil.logVerbose("will process ts=${options.timestamp}", "app.welrizo.v1.service.ClipboardMonitor")
                        withContext(Dispatchers.Main, ClipboardWork(monitor, null, 18))
                    } else {
                        LogUtil.logVerbose("skip: interactive=$interactive, locked=$keyguardLocked", "app.welrizo.v1.service.ClipboardMonitor")
                    }
                }
            }
            14 -> {
                val snapshot = value as LicenseSnapshot
                val viewModel = receiver as SettingsViewModel
                val context = viewModel.application
                val hasProStatus = LicenseStateHelper.hasActiveLicenseSession(snapshot)
                // The license id falls back to the details id. A blank id counts as missing.
                val licenseId = snapshot.licenseId ?: snapshot.details?.id
                val isMissingLicenseId = licenseId == null || licenseId.isBlank()
                // An EXPIRED status in the details overrides the computed expiry state.
                val expiryState = when (snapshot.details?.status) {
                    LicenseStatus.EXPIRED -> LicenseExpiryState.EXPIRED
                    else -> LicenseStateHelper.expiryStateOf(snapshot.details)
                }

                // Pro status without a usable license id shows the plain subtitle, the same as
                // having no pro status.
                val (message, messageType) = if (hasProStatus && !isMissingLicenseId) {
                    when (expiryState) {
                        LicenseExpiryState.EXPIRING ->
                            Pair(context.getString(R.string.pro_entry_status_expiring), SettingStatus.WARNING)

                        LicenseExpiryState.EXPIRED ->
                            Pair(context.getString(R.string.pro_entry_status_expired), SettingStatus.ERROR)

                        else ->
                            Pair(context.getString(R.string.pro_entry_status_active), SettingStatus.SUCCESS)
                    }
                } else {
                    Pair(context.getString(R.string.pro_entry_subtitle), SettingStatus.NONE)
                }
                viewModel.settingsState.update { it.copy(message, messageType) }
            }
            15 -> {
                val backend = value as CaptureBackend
                val handler = receiver as PermissionDialogHandler
                when (backend) {
                    CaptureBackend.SHIZUKU -> {
                        LogUtil.logDebug("The current authorization authentication method supports automatic clicking.", "PermissionDialogHandler")
                        // Handler registration happens only on API 33 (TIRAMISU) and later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            val manager = handler.clickManager
                            val logHandler = handler.logHandler.value
                            // The membership check and the add run under the manager's lock, so
                            // the handler is registered at most once even when calls overlap.
                            synchronized(manager) {
                                if (logHandler !in manager.handlers) {
                                    manager.handlers.add(logHandler)
                                    LogUtil.logDebug("\u6ce8\u518c\u5bf9\u8bdd\u6846\u5904\u7406\u5668: LogPermissionHandler, \u4f18\u5148\u7ea7: 200", "AutoClickManager")
                                }
                            }
                        } else {
                            LogUtil.logDebug("Android 12 and earlier versions do not require processor registration.", "PermissionDialogHandler")
                        }
                    }
                    else -> {
                        LogUtil.logDebug("The current authorization authentication method does not support automatic clicking.", "PermissionDialogHandler")
                        // Every backend other than SHIZUKU removes the registered handlers.
                        handler.unregisterHandlers()
                    }
                }
            }
            16 -> {
                val text = value as FieldLabel
                val activity = receiver as PluginDataActivity
                LogUtil.showShortToast(activity, text.resolve(activity))
            }
            17 -> {
                val checked = value as Boolean
                val activity = receiver as PluginOptionsActivity
                val enableSwitch = activity.binding.enableSwitch
                if (enableSwitch.isChecked != checked) {
                    enableSwitch.setChecked(checked)
                }
            }
            18 -> {
                val set = value as Set<*>
                val panel = receiver as PluginRunPanel
                val runState = panel.runState
                if (runState != null) panel.bind(runState)
            }
            19 -> {
                val os = arrayOf(value as String)
                val activity = receiver as PluginSettingsActivity
                activity.binding.titleView.text = activity.getString(R.string.plugin_settings_title_of, *os)
            }
            20 -> {
                val text = value as FieldLabel
                val activity = receiver as PluginsActivity
                LogUtil.showShortToast(activity, text.resolve(activity))
            }
            21 -> {
                val event = value as PurchaseEvent
                val activity = receiver as ProActivity
                when (event) {
                    is PurchaseStarted -> activity.dismissProgress()
                    is PurchaseSucceeded -> {
                        activity.dismissProgress()
                        val viewModel = activity.viewModel as ProViewModel
                        viewModel.viewModelScope.launch(block = ProLicenseCoroutine(viewModel, null, 0))
                        // The renewal flags are cleared before the purchase flow is launched, so a
                        // later success does not repeat the renewal.
                        if (activity.renewalPending) {
                            val pendingSku = activity.pendingRenewalSku
                            activity.renewalPending = false
                            activity.pendingRenewalSku = null
                            if (pendingSku != null) {
                                activity.lifecycleScope.launch(block = ProCoroutine(activity, pendingSku, null, 0))
                            }
                        } else {
                            val onFinished = ProActivityAction(activity, 1)
                            activity.lifecycleScope.launch(
                                block = ProSettingsCoroutine(activity, true, onFinished, null, null)
                            )
                        }
                    }
                    is PurchaseFailed -> {
                        activity.dismissProgress()
                        val message = event.message
                        AlertDialog.Builder(activity)
                            .setTitle("Purchase Failed")
                            .setMessage(message)
                            .setPositiveButton(R.string.pro_billing_unavailable_faq_action, DialogClickAction(activity, 13))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show()
                    }
                    is PurchaseCancelled -> {
                        activity.dismissProgress()
                    }
                    is PurchasePending -> {
                        activity.showProgress(activity.getString(R.string.pro_purchase_processing))
                    }
                }
            }
            22 -> {
                val newConfig = value as QuickPanelConfig
                val configState = (receiver as ConfigurationProvider).configState
                if (configState.value != newConfig) {
                    LogUtil.logVerbose("Configuration changed: ${configState.value} -> $newConfig", "QuickPanelConfigManager")
                    configState.value = newConfig
                }
            }
            23 -> {
                val status = value as SaveStatus
                val activity = receiver as RootActivationActivity
                // This branches on ordinal. Ordinal 0 does nothing, ordinal 2 is treated as
                // untrusted, and every other ordinal either saves or reports incomplete.
                // Reordering SaveStatus changes this behaviour.
                when (status.ordinal) {
                    0 -> {}
                    2 -> {
                        activity.showRootToast(R.string.root_activation_untrusted)
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    }
                    else -> {
                        if (status == SaveStatus.Saved) {
                            RootSetupFlag.setFlag(activity, "root_setup", true)
                            activity.setResult(Activity.RESULT_OK)
                        } else {
                            activity.showRootToast(R.string.root_activation_incomplete)
                            activity.setResult(Activity.RESULT_CANCELED)
                        }
                        activity.startActivity(
                            Intent(activity, MainActivity::class.java)
                                .putExtra("app.welrizo.v1.extra.SHOW_CLIPS_HOME", true)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        )
                        activity.finish()
                    }
                }
            }
            24 -> {
                val event = value as ActionsStateChanged
                val panel = receiver as QuickInputPanel
                val stateHolder = panel.stateHolder
                when (event) {
                    is ClipboardQueryChanged -> {
                        val query = event.query
                        stateHolder.setQuery(query)
                        // Reload history once the search text has been cleared
                        if (query.isNullOrBlank() && panel.currentState().isSearchBarVisible && panel.currentState().emojiMode) {
                            panel.reloadHistory()
                        }
                    }
                    is SearchBarModeChanged -> {
                        val state = stateHolder.state
                        state.value = state.value.copy(isSearchBarVisible = event.visible)
                    }
                    is RefreshStorePurchaseRef -> {
                        // Any earlier event job is cancelled first, so only the latest refresh
                        // keeps running.
                        panel.eventJob?.cancel(null)
                        panel.eventJob = panel.scope.launch(block = PanelEventTask(panel, event, null, 23))
                    }
                    is KeyboardStateChanged -> {
                        // Blank and null queries are normalized to null, so "" and "  " compare
                        // equal. Content refreshes only when a non-blank previous query actually
                        // changes.
                        val previousQuery = panel.currentState().emojiQueryText.takeUnless { it.isNullOrBlank() }
                        val newQuery = event.text.takeUnless { it.isNullOrBlank() }
                        val unchanged = previousQuery == newQuery
                        val state = stateHolder.state
                        state.value = state.value.copy(emojiQueryText = newQuery)
                        if (!unchanged && previousQuery != null && panel.currentState().isSearchBarVisible && panel.currentState().emojiMode) {
                            panel.refreshContent()
                        }
                    }
                    is KeyboardHeightChangedEvent -> {
                        val state = stateHolder.state
                        state.value = state.value.copy(keyboardHeightPx = event.heightPx)
                        // A height of zero or less means the keyboard is hidden, which calls for a
                        // full refresh. Any other height only relayouts.
                        if (event.heightPx <= 0 && panel.currentState().isSearchBarVisible && panel.currentState().emojiMode) {
                            panel.refreshContent()
                        } else if (panel.currentState().isSearchBarVisible && panel.currentState().emojiMode) {
                            panel.relayout("keyboard")
                        }
                    }
                    is SearchBarVisibilityChanged -> {
                        panel.updateSearchBarVisibility(event.visible)
                    }
                    is SearchBarModeChanged2 -> {
                        val state = stateHolder.state
                        state.value = state.value.copy(emojiMode = event.enabled)
                    }
                    is AnimDirectionChanged -> {
                        val state = stateHolder.state
                        state.value = state.value.copy(clipsEnterAnimationDirection = event.direction)
                    }
                    is ResetEvent -> {
                        val state = stateHolder.state
                        state.value = state.value.copy(pendingSelection = null)
                    }
                    is SearchBarEventEmpty -> {}
                }
            }
            25 -> {
                val event = value as SwipeMoveEvent
                val quickPanel = receiver as QuickPanelWindow
                val layoutState = quickPanel.layoutState
                layoutState.keyboardHeight = event.heightPx
                // 2 is Configuration.ORIENTATION_LANDSCAPE.
                val landscape = quickPanel.context.resources.configuration.orientation == 2
                val height = event.heightPx
                // A zero height, meaning the keyboard is hidden, does not overwrite the remembered
                // height for each orientation.
                if (height > 0) {
                    if (landscape) {
                        layoutState.landscapeKeyboardHeight = height
                    } else {
                        layoutState.portraitKeyboardHeight = height
                    }
                }
                if (layoutState.mode is DirectInputMode && layoutState.active) {
                    quickPanel.panel.relayout("direct")
                }
                // The event is dispatched after layoutState has been updated, so listeners read
                // the new height.
                quickPanel.dispatch(KeyboardHeightChangedEvent(layoutState.keyboardHeight))
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<DeviceItem>
                (receiver as DeviceListHolder).deviceAdapter.submitList(list)
            }
            27 -> {
                val session = value as SessionData
                val repository = receiver as SessionRepository
                repository.session = session
                // A pending reset runs once, after the new session is stored and before loading,
                // and the flag is cleared first.
                if (repository.resetPending) {
                    repository.resetPending = false
                    repository.reset()
                }
                repository.load(session.user.id, RefreshScope.GENERAL)
            }
            else -> return onTransferEvent(value as TransferEvent)
        }
        // Every branch except case 2 and the else branch ends here and returns Unit.
        return Unit
    }

    private fun RootActivationActivity.showRootToast(resId: Int) {
        LogUtil.showShortToast(this, getString(resId))
    }
}
