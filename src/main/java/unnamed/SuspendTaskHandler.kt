/*
 * Routes each value passed to perform, or collected from a flow, into one of several UI or state
 * updates, chosen by the numeric case id fixed at construction. Each instance pairs a receiver
 * with its case id, and perform casts both the receiver and the incoming value to the types that
 * case expects, so a mismatched pairing fails with a ClassCastException. The cases refresh list
 * adapters and empty views, rebuild a capped set of overlay banners, show toasts, derive a
 * settings status line from a license snapshot, replace a panel config, close the root activation
 * screen and apply keyboard height to a search bar layout. Every path returns Unit.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.roundToLong

/**
 * receiver is the object a case acts on, and caseId selects the branch in perform; the two must be
 * paired correctly, because each branch casts receiver without checking.
 */
class SuspendTaskHandler(
    @JvmField val receiver: Any,
    @JvmField val caseId: Byte
) : SuspendFunction, FlowCollector<Any?> {

    /**
     * Used as a flow collector, each emitted value goes through the same dispatch as a direct
     * perform call, so one handler serves both roles.
     */
    override suspend fun emit(value: Any?) {
        perform(value)
    }

    /**
     * An unknown case id falls through to the empty else branch and does nothing.
     */
    override suspend fun perform(value: Any?): Any? {
        // Case ids 1, 3, 5, 11, 14, 16, 20, 22, 23 and 25 are handled; any other id is ignored.
        when (caseId.toInt()) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<ActivityEntry>
                val activity = receiver as ActivityLogActivity
                // The empty view is shown only when the submitted list has no entries, so an empty
                // log shows the placeholder instead of a blank list.
                activity.adapter.submitList(list)
                activity.binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val updatedBanners = value as List<OverlayBanner>
                val bannerOverlayLayer = receiver as BannerOverlayLayer
                val parent = bannerOverlayLayer.container
                @Suppress("UNCHECKED_CAST")
                val views = bannerOverlayLayer.banners as LinkedHashMap<String, OverlayEntry>

                // Banners without an auto-dismiss delay are persistent and take priority for the
                // limited slots.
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
                // Example: 1 persistent and 4 timed banners give freeSlots 2, so 3 banners show; 4
                // persistent banners give freeSlots -1, so only the first 3 persistent ones show
                // and every timed banner is dropped.
                val filteredBanners = if (freeSlots <= 0) list.take(3)
                else list + timed.take(freeSlots)
                val ids = filteredBanners.map { it.id }.toSet()
                // The keys are copied to a list first because entries are removed from the map
                // inside the loop.
                val staleIds = views.keys.toList().filter { it !in ids }
                for (staleId in staleIds) {
                    // Cancelling the pending auto-dismiss before animating out stops that callback
                    // from firing on a view that is already leaving.
                    val staleEntry = views.remove(staleId)
                    if (staleEntry != null) {
                        val root = staleEntry.root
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
                    // A style change needs a different layout, so the old view is removed at once
                    // without an animation, its dismiss callback is cancelled, and existing is
                    // cleared so a fresh view is inflated below.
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
                                // missingId always holds the id being looked up, so the exception
                                // names the first required child the layout lacks; for example, if
                                // iv_icon and iv_retry are found but progress_bar is not, the
                                // message names progress_bar.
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
                                                        // One listener is shared by the card, its retry text
                                                        // and its retry icon, so all three react the same
                                                        // way.
                                                        val clickListener = BannerClickListener(bannerOverlayLayer, banner, 0)
                                                        rootView.setOnClickListener(clickListener)
                                                        retryText.setOnClickListener(clickListener)
                                                        retryIcon.setOnClickListener(clickListener)
                                                        bannerOverlayLayer.bindErrorBanner(item, banner)
                                                        // The entry keeps a rebind object so a later
                                                        // emission with the same id and style can update
                                                        // this view in place.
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
                                // If the icon is missing, missingId stays iv_icon; if the icon is
                                // present but the message view is missing, it changes to
                                // tv_message before the throw.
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
                                // Clickable and focusable are set explicitly so the plain text
                                // view takes taps and focus.
                                infoBar.isClickable = true
                                infoBar.isFocusable = true
                                infoBar.text = banner.messageText
                                OverlayEntry(infoBar, MultiLambda(bannerOverlayLayer, label, 6), banner)
                            }
                        }
                        val root = entry.root
                        // The index is capped at the current child count, so addView never gets a
                        // position past the end even when earlier banners were skipped or are
                        // still being removed.
                        parent.addView(root, index.coerceAtMost(parent.childCount))
                        // Posting defers ViewAnimationTask until the view's message queue runs,
                        // after the view has been added.
                        root.post(ViewAnimationTask(root, 0))
                        var dismissTask: BannerOverlayTask? = null
                        // Only timed banners get a delayed BannerOverlayTask; keeping it in
                        // dismissRunnable lets stale removal, restyling or a rebind cancel it with
                        // removeCallbacks.
                        banner.autoDismissMillis?.let { millis ->
                            val task = BannerOverlayTask(bannerOverlayLayer, banner, 0)
                            root.postDelayed(task, millis.toLong())
                            dismissTask = task
                        }
                        entry.dismissRunnable = dismissTask
                        views.put(id, entry)
                    } else {
                        val root = existing.root
                        // An unchanged banner is left alone, keeping its timer and position even
                        // if the list order changed.
                        if (existing.banner != banner) {
                            existing.rebind(banner)
                            // The old timer is cancelled and a new one started from now, so a
                            // changed timed banner gets its full delay again.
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
                // 8 and 0 are the platform's View.GONE and View.VISIBLE, so the layer hides when
                // no banner entries remain, including entries still animating out, since they were
                // already removed from the map.
                val visibility = if (views.isEmpty()) 8 else 0
                bannerOverlayLayer.visibility = visibility
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<OverlayBanner>
                val bannerStripView = receiver as BannerStripView
                bannerStripView.adapter.submitList(list)
                // Same rule as the activity log: the strip is hidden when the submitted list is
                // empty.
                bannerStripView.visibility = if (list.isEmpty()) 8 else 0
            }
            11 -> {
                val context = receiver as FolderReorderActivity
                // The emitted value is not used; any emission to this case shows the failure
                // toast.
                LogUtil.showShortToast(context, context.getString(R.string.folder_reorder_failed))
            }
            14 -> {
                val snapshot = value as LicenseSnapshot
                val viewModel = receiver as SettingsViewModel
                val context = viewModel.application
                // A status line is shown only for an active license session that also has a
                // non-blank license id; otherwise the neutral subtitle with no status is used.
                val hasProStatus = LicenseStateHelper.hasActiveLicenseSession(snapshot)
                // The snapshot's own licenseId takes precedence, and the id from details is the
                // fallback.
                val licenseId = snapshot.licenseId ?: snapshot.details?.id
                val isMissingLicenseId = licenseId == null || licenseId.isBlank()
                // A details status of EXPIRED forces the expired state regardless of what
                // expiryStateOf would compute from the details.
                val expiryState = when (snapshot.details?.status) {
                    LicenseStatus.EXPIRED -> LicenseExpiryState.EXPIRED
                    else -> LicenseStateHelper.expiryStateOf(snapshot.details)
                }

                // Example: an active session with id present and expiry state EXPIRING yields the
                // expiring text with a WARNING status; the same session with a blank id falls to
                // the subtitle with NONE.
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
                // Only the message and its status are replaced; the copy keeps every other field
                // of the settings state.
                viewModel.settingsState.update { it.copy(message, messageType) }
            }
            16 -> {
                val text = value as FieldLabel
                val activity = receiver as PluginDataActivity
                LogUtil.showShortToast(activity, text.resolve(activity))
            }
            20 -> {
                val text = value as FieldLabel
                val activity = receiver as PluginsActivity
                LogUtil.showShortToast(activity, text.resolve(activity))
            }
            22 -> {
                val newConfig = value as QuickPanelConfig
                val configState = (receiver as ConfigurationProvider).configState
                // Equal configs are neither logged nor reassigned, so repeated emissions of the
                // same config cause no change.
                if (configState.value != newConfig) {
                    LogUtil.logVerbose("Configuration changed: ${configState.value} -> $newConfig", "QuickPanelConfigManager")
                    configState.value = newConfig
                }
            }
            23 -> {
                val status = value as SaveStatus
                val activity = receiver as RootActivationActivity
                // Ordinal 0 leaves the screen open, ordinal 2 cancels and closes without opening
                // the main screen, and every other status closes the screen and opens the main
                // screen.
                when (status.ordinal) {
                    0 -> {}
                    2 -> {
                        activity.showRootToast(R.string.root_activation_untrusted)
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    }
                    else -> {
                        // Only Saved records the root_setup flag and reports RESULT_OK; any other
                        // status in this branch shows the incomplete toast and reports
                        // RESULT_CANCELED.
                        if (status == SaveStatus.Saved) {
                            RootSetupFlag.setFlag(activity, "root_setup", true)
                            activity.setResult(Activity.RESULT_OK)
                        } else {
                            activity.showRootToast(R.string.root_activation_incomplete)
                            activity.setResult(Activity.RESULT_CANCELED)
                        }
                        // CLEAR_TOP with SINGLE_TOP reuses a running main activity and drops
                        // screens above it; the extra asks it to open on the clips home.
                        activity.startActivity(
                            Intent(activity, MainActivity::class.java)
                                .putExtra("app.welrizo.v1.extra.SHOW_CLIPS_HOME", true)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        )
                        activity.finish()
                    }
                }
            }
            25 -> {
                val event = value as KeyboardState
                val quickPanel = receiver as SearchBarController
                val layoutState = quickPanel.state
                // paddingStart always takes the reported height, including zero, while the
                // orientation-dependent padding below changes only for a positive height and
                // otherwise keeps its previous value.
                layoutState.paddingStart = event.height
                val landscape = quickPanel.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                val height = event.height
                if (height > 0) {
                    // In landscape the height goes to paddingTop, in portrait to paddingEnd; for
                    // example a height of 600 in portrait sets paddingStart and paddingEnd to 600.
                    if (landscape) {
                        layoutState.paddingTop = height
                    } else {
                        layoutState.paddingEnd = height
                    }
                }
                // The transition update is requested only while the layout's source is a
                // CollapsedState and the layout is visible.
                if (layoutState.source is CollapsedState && layoutState.visible) {
                    quickPanel.transitionController.throttleUpdate("direct")
                }
                // The event always carries paddingStart, which equals the reported height.
                quickPanel.emitEvent(KeyboardHeightChangedEvent(layoutState.paddingStart))
            }
            else -> {}
        }
        // Every branch ends here and returns Unit.
        return Unit
    }

    /**
     * Resolves the string resource against this activity and shows it as a short toast, used by
     * the root activation branch for both failure messages.
     */
    private fun RootActivationActivity.showRootToast(resId: Int) {
        LogUtil.showShortToast(this, getString(resId))
    }
}
