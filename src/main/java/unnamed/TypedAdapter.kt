/*
 * Gathers loosely related adapters behind one class whose kind byte picks the branch taken by
 * getType, create and toString, while the other interface methods behave the same for every kind.
 * Image-loading hooks open and close read-only file descriptors, wrap bytes in buffers, write GIF
 * data to files and build URI or URL model loaders. The companion holds a capture-setup state
 * machine, a panel and tab layout calculator, a DataStore factory, intent builders and an overlay
 * refresh. In the state machine, reduceState passes requirement checks to advanceRequirements and
 * settles results through mapErrorResult. The overlay refresh reads and rewrites
 * EdgeHandleController's shared panel state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import androidx.lifecycle.viewmodel.CreationExtras
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.MotionEvent
import android.view.View

import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.InstallLink
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.bean.toUnifiedOrNull
import app.welrizo.v1.bean.enums.AnimationDirection
import app.welrizo.v1.ui.clips.ClipDetailActivity
import app.welrizo.v1.ui.settings.AuthRootActivity
import app.welrizo.v1.ui.settings.PluginsActivity

import com.google.android.material.tabs.TabLayout

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.file.Files

/**
 * Implements all eight interfaces at once. kind is fixed at construction, and only the values 10,
 * 26 and 29 select a non-default branch, in getType, create and toString respectively. Any other
 * kind gets ParcelFileDescriptor as its type, the URL-to-stream loader and the inherited toString.
 */
public open class TypedAdapter(@JvmField public val kind: Byte) :
    FileOpener, StreamCloser, MessageInfoProvider, TypedSerializer, CreationExtras.Key<Any?>, FileEncoder, TouchEventHandler, TaskFactory {

    /**
     * Ignores host and config and delegates with kind 19. That value matches none of the special
     * kinds, so an adapter built this way behaves like the default kind in every kind-dependent
     * method.
     */
    public constructor(host: AdapterHost, config: AdapterConfig) : this(19)

    /**
     * Kind 10 reports ByteBuffer, the type decode returns. Every other kind reports
     * ParcelFileDescriptor, the type openFileStream returns.
     */
    final override fun getType(): Class<*> {
        return when (kind) {
            10.toByte() -> ByteBuffer::class.java
            else -> ParcelFileDescriptor::class.java
        }
    }
    /**
     * Returns 1 whatever the options hold; options is never read.
     */
    final override fun getDirection(options: LoadOptions): Int {
        return 1
    }
    /**
     * ByteBuffer.wrap does not copy. The buffer is backed by the given array, so later writes to
     * bytes show through it, and it starts at position 0 with its limit equal to the array length.
     */
    final override fun decode(bytes: ByteArray): Any {
        return ByteBuffer.wrap(bytes)
    }
    /**
     * Expects data to be a TypedHolder2 whose get() yields a GifDrawable; any other type throws
     * ClassCastException, which is not caught here. Only an IOException while writing is turned
     * into false. It is logged only when the GifEncoder tag is loggable at WARN, so a false result
     * can be silent.
     */
    final override fun encode(data: Any, file: File, options: LoadOptions): Boolean {
        val drawable = (data as TypedHolder2).get() as GifDrawable
        try {
            // Writes the drawable's backing buffer to the file as it stands, with no re-encoding
            // of frames.
            ByteBufferUtil.toFile(drawable.buffer, file)
            return true
        } catch (ioe: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", ioe)
            }
            return false
        }
    }
    /**
     * Opens the file read-only. A missing file raises FileNotFoundException from
     * ParcelFileDescriptor.open rather than returning null, and the caller holds the descriptor
     * until it is passed to closeStream.
     */
    @Throws(FileNotFoundException::class)
    final override fun openFileStream(file: File): Any {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
    @Throws(IOException::class)
    final override fun closeStream(data: Any) {
        // The cast makes any argument other than a ParcelFileDescriptor fail with
        // ClassCastException before close is tried. An IOException from close is declared and
        // passed to the caller.
        data as ParcelFileDescriptor
        data.close()
    }
    /**
     * Kind 26 builds a UriModelLoader over the source's Uri-to-AssetFileDescriptor loader with
     * byte 0. Every other kind wraps the GlideUrl-to-InputStream loader with byte 1. The inner
     * loader is fetched from source on every call rather than cached.
     */
    final override fun create(source: MultiServiceHolder): ResourceDecoder {
        return when (kind) {
            26.toByte() -> UriModelLoader(
                source.getModelLoader(Uri::class.java, AssetFileDescriptor::class.java),
                0.toByte(),
            )
            else -> UriModelLoader(
                source.getModelLoader(GlideUrl::class.java, InputStream::class.java),
                1.toByte(),
            )
        }
    }
    // Touches outside the window are ignored.
    final override fun onTouchDown(p0: MotionEvent): Boolean {
        return p0.actionMasked != MotionEvent.ACTION_OUTSIDE
    }
    /**
     * Accepts every release event unconditionally, unlike onTouchDown, which turns down touches
     * outside the window.
     */
    final override fun onTouchUp(motionEvent: MotionEvent): Boolean {
        return true
    }
    /**
     * The type check runs before the try block. An unsupported class therefore reaches the caller
     * as IllegalArgumentException, not wrapped in the RuntimeException used for later failures.
     */
    final override fun getMessageInfo(messageType: Class<*>): Any {
        if (!GeneratedMessageBase2::class.java.isAssignableFrom(messageType)) {
            throw IllegalArgumentException("Unsupported message type: ${messageType.name}")
        }
        return try {
            // 3 asks the generated message for its message info.
            GeneratedMessageBase2.defaultInstanceOf(messageType.asSubclass(GeneratedMessageBase2::class.java)).runOperation(3)
        } catch (e: Exception) {
            // Any failure is wrapped so callers see one exception type.
            throw RuntimeException("Unable to get message info for ${messageType.name}", e)
        }
    }
    /**
     * Uses the same assignability test as getMessageInfo. A true answer here means getMessageInfo
     * will not reject the type up front, though the lookup itself can still fail and be wrapped.
     */
    final override fun isSupportedType(messageType: Class<*>): Boolean {
        return GeneratedMessageBase2::class.java.isAssignableFrom(messageType)
    }
    /**
     * Kind 29 prints a key-style name with the hash code in hex and kotlin.String as its type
     * argument; a hashCode of 255, for example, gives CreationExtras.Key@ff<kotlin.String>. Other
     * kinds use the inherited Object form.
     */
    final override fun toString(): String {
        return when (kind) {
            29.toByte() -> "CreationExtras.Key@${hashCode().toString(16)}<${String::class.qualifiedName}>"
            else -> super.toString()
        }
    }
    /**
     * Shared instances for kinds 1, 2, 4, 5, 6 and 7. None of these is 10, 26 or 29, so all six
     * take the default branch in getType, create and toString.
     */
    companion object {
        @JvmField
        public val KIND_ONE: TypedAdapter = TypedAdapter(1)
        @JvmField
        public val KIND_TWO: TypedAdapter = TypedAdapter(2)
        @JvmField
        public val KIND_FOUR: TypedAdapter = TypedAdapter(4)
        @JvmField
        public val KIND_FIVE: TypedAdapter = TypedAdapter(5)
        @JvmField
        public val KIND_SIX: TypedAdapter = TypedAdapter(6)
        @JvmField
        public val KIND_SEVEN: TypedAdapter = TypedAdapter(7)

        /**
         * Derives the outcome from the phase alone. Both waiting phases report RequirementsUnmet
         * and Cancelled maps to CancelledOutcome. Failed reports the stored failure, or
         * RequirementsUnmet when none was stored. Committed needs a backend: requireNotNull throws
         * IllegalArgumentException when committedBackend is null.
         */
        @JvmStatic
        public fun mapErrorResult(transaction: CaptureSetupTransaction): SetupOutcome {
            val reason = SessionError.RequirementsUnmet
            return when (transaction.phase) {
                InstallState.AwaitingRequirements, InstallState.AwaitingVerification -> FailedWithReason(reason)
                InstallState.Committed -> CommittedOutcome(requireNotNull(transaction.committedBackend))
                InstallState.Cancelled -> CancelledOutcome
                InstallState.Failed -> FailedWithReason(transaction.failure ?: reason)
            }
        }

        /**
         * Takes a transaction and one event and returns either a finished transition carrying an
         * outcome or a continue result carrying the next action. A finished transaction only
         * re-reports its outcome. Otherwise cancel is handled first, then capabilities,
         * verification and root grants according to the phase. Any other event type throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        public fun reduceState(transaction: CaptureSetupTransaction, event: SetupEvent): SetupTransition {
            val candidate = transaction.candidate
            // backend is read from the candidate before any copy, so the verify branch's
            // CommittedOutcome names the candidate's backend.
            val backend = candidate.backend
            val phase = transaction.phase
            // Checked before the event is looked at, so not even a cancel reopens or changes a
            // finished transaction.
            if (transaction.finished) {
                return FinishedTransition(transaction, mapErrorResult(transaction))
            }
            return when {
                // Cancel is accepted in every unfinished phase, including AwaitingVerification,
                // and always ends the transaction with CancelledOutcome.
                event == CancelEvent ->
                    FinishedTransition(
                        CaptureSetupTransaction.copy(transaction, null,
                            InstallState.Cancelled,
                            null,
                            null, 4,
                        ),
                        CancelledOutcome,
                    )
                // New capabilities are re-evaluated only while requirements are pending. During
                // verification they leave the transaction as it is and ask for a refresh. In a
                // terminal phase they re-report that phase's outcome.
                event is CapabilitiesEvent ->
                    when (phase) {
                        InstallState.AwaitingRequirements -> advanceRequirements(transaction, event.capabilities)
                        InstallState.AwaitingVerification -> ContinueResult(transaction, RefreshSetupAction)
                        InstallState.Committed,
                        InstallState.Cancelled,
                        InstallState.Failed -> FinishedTransition(transaction, mapErrorResult(transaction))
                    }
                // A verification result outside AwaitingVerification leaves the transaction
                // unchanged but still finishes. For AwaitingRequirements, mapErrorResult turns
                // that into a RequirementsUnmet failure.
                event is VerifyEvent ->
                    if (phase != InstallState.AwaitingVerification) {
                        FinishedTransition(transaction, mapErrorResult(transaction))
                    } else if (!event.verified) {
                        // A failed verification moves to Failed and passes VerificationFailed both
                        // into the copy and into the reported outcome.
                        FinishedTransition(
                            CaptureSetupTransaction.copy(transaction, null,
                                InstallState.Failed,
                                null,
                                SessionError.VerificationFailed, 4,
                            ),
                            FailedWithReason(SessionError.VerificationFailed),
                        )
                    } else {
                        // Successful verification commits the candidate's backend; this is the
                        // only path besides a root grant that reaches Committed.
                        val committedTransaction = CaptureSetupTransaction.copy(transaction, null,
                            InstallState.Committed,
                            candidate.backend,
                            null, 4,
                        )
                        FinishedTransition(committedTransaction, CommittedOutcome(backend))
                    }
                // A root grant commits straight from AwaitingRequirements, skipping verification,
                // but only when the candidate's backend is Root. In every other case the
                // transaction is unchanged and finishes with its phase's outcome.
                event == RootGrantedEvent ->
                    if (phase == InstallState.AwaitingRequirements && backend == CaptureBackend.Root) {
                        val committedTransaction = CaptureSetupTransaction.copy(transaction, null,
                            InstallState.Committed,
                            CaptureBackend.Root,
                            null, 4,
                        )
                        FinishedTransition(committedTransaction, CommittedOutcome(CaptureBackend.Root))
                    } else {
                        FinishedTransition(transaction, mapErrorResult(transaction))
                    }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Builds a map keyed by unified id, presized to the list length even though skipped items
         * leave it smaller. Items that toUnifiedOrNull cannot convert are skipped. runCatching
         * swallows any throwable from createHistoryItem, so one bad item is dropped instead of
         * failing the batch. Items sharing an id keep the last successful one. An id absent from
         * map passes null as the extra value.
         */
        @JvmStatic
        public fun buildUnifiedMap(context: Application, list: List<HistoryItem>, map: Map<String, String?>): HashMap<String, ClipItemData> {
            val result = HashMap<String, ClipItemData>(list.size)
            for (raw in list) {
                val unified: UnifiedHistoryItem = raw.toUnifiedOrNull() ?: continue
                kotlin.runCatching {
                    ClipItemFactory.createHistoryItem(context, unified, map[unified.id])
                }.onSuccess { item ->
                    result[unified.id] = item
                }
            }
            return result
        }

        /**
         * Returns an empty RectF when there is no tab view. When the indicator is not full width
         * and the view implements TabSelectionListener, the rectangle is centred on the tab and
         * sized to its content, at least 24dp wide. Example: left 100, right 300, top 0, bottom
         * 100, content 10 by 40 at density 2 gives a 48px minimum, centre (200, 50) and bounds
         * 176, 30, 224, 70. Otherwise the view's own edges are used.
         */
        @JvmStatic
        public fun tabIndicatorBounds(tabLayout: TabLayout, tabView: View?): RectF {
            if (tabView == null) {
                return RectF()
            }
            if (!tabLayout.isTabIndicatorFullWidth && tabView is TabSelectionListener) {
                val contentWidth = tabView.contentWidth
                val contentHeight = tabView.contentHeight
                // dpToPx scales 24 by the display density, and toInt truncates any fraction.
                val minWidthPx = com.google.android.material.internal.ViewUtils.dpToPx(tabView.context, 24).toInt()
                val consideredContentWidth =
                        if (contentWidth < minWidthPx) minWidthPx
                        else contentWidth
                // Integer division truncates, so an odd content width or height yields a rectangle
                // one pixel smaller; a height of 41, for example, spans 20 above and 20 below the
                // centre.
                val centerX = (tabView.right + tabView.left) / 2
                val centerY = (tabView.bottom + tabView.top) / 2
                val halfWidth = consideredContentWidth / 2
                return RectF(
                        (centerX - halfWidth).toFloat(),
                        (centerY - contentHeight / 2).toFloat(),
                        (halfWidth + centerX).toFloat(),
                        (contentHeight / 2 + centerY).toFloat(),
                )
            }
            return RectF(
                tabView.left.toFloat(),
                tabView.top.toFloat(),
                tabView.right.toFloat(),
                tabView.bottom.toFloat(),
            )
        }

        /**
         * Builds a DataStore whose file comes from bn, which is only called from inside the
         * producer lambda and must return a File, or the cast throws there. On corruption the
         * stored data is replaced with whatever hx.handleCorruption returns, cast to T. The
         * multi-process coordinator is chosen only when the native library loads.
         */
        @JvmStatic
        public fun <T> createSharedCounterStore(
            mg: androidx.datastore.core.Serializer<T>,
            hx: CorruptionRecovery,
            vd: CoroutineScope,
            bn: () -> Any?,
        ): androidx.datastore.core.DataStore<T> {
            // The same empty list is passed on every path, so no migration ever runs.
            val migration = emptyList<androidx.datastore.core.DataMigration<T>>()
            // Only a failed link or a security refusal falls back to the single-process
            // coordinator. Any other error from loading the library propagates.
            try {
                // Loading this library is the test that picks the coordinator. Success falls
                // through to the multi-process store built at the end.
                System.loadLibrary("datastore_shared_counter")
            } catch (e: UnsatisfiedLinkError) {
                val base = androidx.datastore.core.FileStorage(mg, { androidx.datastore.core.createSingleProcessCoordinator(it) }, { bn() as File })
                return androidx.datastore.core.DataStoreFactory.create(
                        base,
                        androidx.datastore.core.handlers.ReplaceFileCorruptionHandler { hx.handleCorruption(it) as T },
                        migration,
                        vd
                )
            } catch (e: SecurityException) {
                val base = androidx.datastore.core.FileStorage(mg, { androidx.datastore.core.createSingleProcessCoordinator(it) }, { bn() as File })
                return androidx.datastore.core.DataStoreFactory.create(
                        base,
                        androidx.datastore.core.handlers.ReplaceFileCorruptionHandler { hx.handleCorruption(it) as T },
                        migration,
                        vd
                )
            }
            // Both paths share the same single migration job; only the coordinator given to FileStorage
            // differs.
            return androidx.datastore.core.DataStoreFactory.create(
                    androidx.datastore.core.FileStorage(mg, { androidx.datastore.core.createMultiProcessCoordinator(vd.coroutineContext, it) }, { bn() as File }),
                    androidx.datastore.core.handlers.ReplaceFileCorruptionHandler { hx.handleCorruption(it) as T },
                    migration,
                    vd
            )
        }

        /**
         * Builds the intent without starting it; the caller decides how and from where to launch
         * it.
         */
        @JvmStatic
        public fun authRootIntent(context: Context, sourceType: String): Intent {
            return Intent(context, AuthRootActivity::class.java).apply {
                // AuthRootActivity reads no extra; "sourceType" is the key ShizukuAuthActivity reads.
                putExtra("sourceType", sourceType)
            }
        }

        /**
         * Gives a zero extent and offset unless the panel is both visible and expanded. Otherwise
         * the extent starts at two rows plus chrome, capped by the room under maxExtent, and
         * display state ordinal 2 may grow it to a remembered or preferred row count. The anchor
         * is always ABOVE_KEYBOARD, and the returned reason is suffixed with the display state.
         */
        @JvmStatic
        public fun computePanelLayout(
            state: QueryState,
            metrics: LayoutMetrics,
            direction: AnimationDirection,
            reason: String,
        ): LayoutResult {
            val rowSize = metrics.rowSize
            val maxExtent = metrics.maxExtent
            val anchor = Placement.ABOVE_KEYBOARD
            if (state.visible && state.expanded) {
                val displayState = state.displayState()
                val chrome = metrics.headerExtent + metrics.footerExtent + metrics.paddingExtent
                // Room is what is left for rows after header, footer and padding. Example:
                // maxExtent 600 with header 40, footer 30 and padding 20 gives chrome 90 and room
                // 510; with rowSize 100, twoRows is 200 and the extent 290. With maxExtent 250 the
                // room is 160 and the extent becomes 250.
                var room = maxExtent - chrome
                var offset = 0
                // A negative room is clamped to 0, so the starting extent is never below chrome
                // even when chrome alone exceeds maxExtent.
                if (room < 0) {
                    room = 0
                }
                val twoRows = rowSize shl 1
                var extent = (if (twoRows <= room) twoRows else room) + chrome
                if (extent < chrome) {
                    extent = chrome
                }
                // Ordinals 0 and 1 keep the two-row extent. Only ordinal 2 reads row counts, and
                // any further display state throws.
                when (displayState.ordinal) {
                    0, 1 -> {}
                    2 -> {
                        // A saved row count only applies to the layout it was saved for.
                        val layoutKey = state.layoutKey
                        // The saved count is used only when a layout key exists, matches the saved
                        // key and the count is not negative. Otherwise preferredRows is used, or
                        // metrics.defaultRows when that is negative too. For example, savedRows 4
                        // with matching keys keeps 4.
                        var rows = state.savedRows
                        if (layoutKey == null || layoutKey != state.savedLayoutKey || rows < 0) {
                            val preferred = state.preferredRows
                            rows = if (preferred >= 0) preferred else metrics.defaultRows
                        }
                        // Rows are capped at 6 here and raised to at least 1 below. Continuing the
                        // example, 4 rows give 100 × 4 + 90 = 490, which stays within the range
                        // 290 to 600. Eight rows are capped to 6, giving 690 and then 600.
                        if (rows > 6) {
                            rows = 6
                        }
                        val rowsExtent = rowSize * (if (rows >= 1) rows else 1) + chrome
                        // coerceIn needs its lower bound no greater than maxExtent. That holds
                        // whenever maxExtent is at least chrome, because the starting extent is
                        // then at most room plus chrome.
                        extent = (if (rowsExtent >= chrome) rowsExtent else chrome).coerceIn(extent, maxExtent)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Right-to-left panels are pinned to the far end of the container. Example:
                // screenWidth 1080 and extent 470 give offset 610. When the panel is wider
                // than the container, the offset stays 0.
                if (direction == AnimationDirection.RIGHT_TO_LEFT) {
                    val start = metrics.screenWidth - extent
                    if (start >= 0) {
                        offset = start
                    }
                }
                // The reason is suffixed with the display state, so the caller's text records
                // which state sized the panel.
                return LayoutResult(extent, offset, 0, 0, anchor, 0.0f, "$reason (displayState=$displayState)")
            }
            return LayoutResult(0, 0, 0, 8, anchor, 0.0f, reason)
        }

        /**
         * Ignores support and builds a fresh policy on each call. The expiry is one hour, 3600000
         * ms, past the current wall-clock time, so two calls made at different moments get
         * different expiries.
         */
        @JvmStatic
        public fun buildDefaultPolicy(support: SetupSupport): RateConfig {
            val session = SessionSettings(8, false)
            val flags = RetryFlags(true, false, false)
            val expiresAt = System.currentTimeMillis() + 3600000L
            return RateConfig(expiresAt, session, flags, 10.0, 1.2, 60)
        }

        /**
         * Picks the first required permission, in the order the requirement list gives, that the
         * check reports missing; if none is missing the step is Complete. Unlike
         * advanceRequirements, which tests each permission with capabilities.accepts, this relies
         * on the missing set that filterCapabilities computes.
         */
        @JvmStatic
        public fun nextOnboardingStep(backend: CaptureBackend, capabilities: ResolverCapabilities): OnboardingStep {
            val check = PreferencesSerializer.filterCapabilities(backend, capabilities)
            val missingRequirement: PermissionType? =
                check.required.permissions.firstOrNull {
                    it in check.missing
                }
            // This mapping by ordinal has to stay in step with the one in advanceRequirements and
            // with the PermissionType enum order.
            return when (missingRequirement?.ordinal) {
                null -> OnboardingStep.Complete
                0 -> OnboardingStep.SelectBackend
                1 -> OnboardingStep.GrantLocalNetwork
                2 -> OnboardingStep.GrantReadLogs
                3 -> OnboardingStep.GrantOverlay
                4 -> OnboardingStep.GrantAccessibility
                5 -> OnboardingStep.GrantShizukuUserService
                6 -> OnboardingStep.GrantRoot
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Returns early, before any haptic feedback, when the controller has no app context or no
         * layout params. Otherwise it turns the window's current y into a 0 to 1 position along
         * the usable edge and stores it in the panel state. A panel that is shown at the edge is
         * laid out again, and FontScaleCoroutine is then launched with the same value on the IO
         * scope.
         */
        @JvmStatic
        public fun refreshOverlay() {
            val context = EdgeHandleController.appContext ?: return
            val params = EdgeHandleController.layoutParams ?: return
            HapticHelper.performHaptic(EdgeHandleController.edgeView, GestureEvent.HANDLE_DROP)
            val metrics = WindowInsetsHelper2.getDisplayInsets(context)
            val topInset = metrics.insetTop
            val currentY = params.y
            val panelHeight = params.height
            val margin = EdgeHandleController.getBorderMargin(context)
            val bottomInset = metrics.safeBottomInset
            // Example: display height 2000, top inset 80, safe bottom inset 40, margin 16 and
            // panel height 200 give usable 1880, minY 96, maxY 1944, travel 1848 and range 1648. A
            // y of 920 then gives (920 − 96) / 1648 = 0.5.
            val usableHeight = metrics.height - topInset - bottomInset
            val minY = topInset + margin
            val maxY = (if (usableHeight < 1) 1 else usableHeight) + topInset - margin
            val travel = (if (maxY < minY) minY else maxY) - minY
            val range = (if (travel < 0) 0 else travel) - panelHeight
            // When the panel is as tall as the travel or taller, range is not positive. The
            // position then defaults to 0.25 instead of dividing by zero or a negative number.
            // Other results are clamped to the range 0 to 1.
            val progress = if (range <= 0) 0.25f else {
                ((currentY - minY).toFloat() / range).coerceIn(0.0f, 1.0f)
            }
            EdgeHandleController.logFrame(context, params.y, params.height, progress)
            val currentState = EdgeHandleController.panelState
            // Rebuilds the state with progress in the fifth position and every other field copied.
            // If no state exists it stays null, and the new position is not stored.
            EdgeHandleController.panelState = currentState?.let { OverlayConfig2(it.windowEnabled, it.handleEnabled, it.mode, it.edge, progress, it.height, it.alpha) }
            val panel = EdgeHandleController.currentPanel()
            if (panel != null) {
                val highlight = panel
                // The window is laid out again only when it stands at the edge and shows.
                if (highlight.edgeShown && highlight.isPanelShowing()) {
                    QuickInputFloatWindowController.refreshLayout(panel)
                    panel.edgeHandle?.invalidate()
                }
            }
            // 3 leaves the coroutine context and start mode at their defaults.
            CoroutineLauncher.launch(DispatcherScopes.ioScope, null, null, { FontScaleCoroutine(context, progress).run() }, 3)
        }

        /**
         * Makes sure the file's parent is a directory and does nothing when the file has no
         * parent. A plain file in the way is deleted only when it is named firebaseSessions; if
         * that delete fails, a warning is logged and nothing is created. Any other non-directory
         * parent makes createDirectories fail, and that error, like every other creation error, is
         * rethrown as IOException.
         */
        @JvmStatic
        public fun ensureParentDirectory(file: File) {
            val parent = file.parentFile
            if (parent != null) {
                if (parent.exists() && !parent.isDirectory && parent.name == "firebaseSessions" && !parent.delete()) {
                    SessionLog.warnWithPath(parent, "Failed to delete conflicting file: ")
                    return
                }
                if (!parent.isDirectory) {
                    try {
                        Files.createDirectories(parent.toPath())
                    } catch (e: Exception) {
                        throw IOException("Failed to create directory: $parent", e)
                    }
                }
            }
        }

        /**
         * Passes the clip id under extra_history_id and leaves starting the activity and its
         * transition to TransitionAnimations.
         */
        @JvmStatic
        public fun openClipDetail(activity: Activity, clipId: String) {
            val intent = Intent(activity, ClipDetailActivity::class.java).putExtra("extra_history_id", clipId)
            TransitionAnimations.startActivityWithTransition(activity, intent)
        }

        /**
         * Carries the install link's id, slug and version as three extras. Android requires
         * FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity context. An
         * Activity context starts it in its own task without the flag.
         */
        @JvmStatic
        public fun openPluginInstall(context: Context, install: InstallLink) {
            val intent = Intent(context, PluginsActivity::class.java)
                .putExtra("install_id", install.id)
                .putExtra("install_slug", install.slug)
                .putExtra("install_version", install.version)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Recomputes which of the candidate's required permissions capabilities does not accept,
         * and takes the step for the first one in list order. While any remains, the transaction
         * stays in AwaitingRequirements and the caller is asked to run that step for the
         * candidate. Once none remain it moves to AwaitingVerification and asks for a refresh, the
         * phase in which reduceState accepts a VerifyEvent.
         */
        @JvmStatic
        public fun advanceRequirements(
                transaction: CaptureSetupTransaction,
                capabilities: ResolverCapabilities,
        ): ContinueResult {
            val candidate = transaction.candidate
            val requirements = PreferencesSerializer.capabilitiesFor(candidate).permissions
            // The set only serves the membership test; the order of steps still comes from the
            // requirements list, so duplicates in that list do not change the result.
            val requiredUnsatisfied =
                    requirements
                            .filterNot { capabilities.accepts(it) }
                            .toSet()
            val nextFeature = requirements.firstOrNull { it in requiredUnsatisfied }
            // The step is chosen by the requirement's ordinal, so reordering the PermissionType enum
            // changes which step is shown. An ordinal above 6 throws.
            val step = when (nextFeature?.ordinal) {
                null -> OnboardingStep.Complete
                0 -> OnboardingStep.SelectBackend
                1 -> OnboardingStep.GrantLocalNetwork
                2 -> OnboardingStep.GrantReadLogs
                3 -> OnboardingStep.GrantOverlay
                4 -> OnboardingStep.GrantAccessibility
                5 -> OnboardingStep.GrantShizukuUserService
                6 -> OnboardingStep.GrantRoot
                else -> throw NoWhenBranchMatchedException()
            }
            if (step != OnboardingStep.Complete) {
                return ContinueResult(
                        CaptureSetupTransaction.copy(transaction, null, InstallState.AwaitingRequirements, null, null, 52),
                        RunSetupAction(step, candidate),
                )
            }
            return ContinueResult(CaptureSetupTransaction.copy(transaction, null, InstallState.AwaitingVerification, null, null, 52), RefreshSetupAction)
        }
    }
    /**
     * Moves the indicator horizontally between the bounds computed for startTab and endTab,
     * passing each edge with fraction to Interpolators.lerpInt. Top and bottom come from the
     * indicator's current bounds, so only left and right change. A null tab yields an empty RectF,
     * so its edges count as 0.
     */
    public fun updateIndicatorBounds(
        tabLayout: TabLayout,
        startTab: View?,
        endTab: View?,
        fraction: Float,
        indicator: Drawable
    ) {
        val start = tabIndicatorBounds(tabLayout, startTab)
        val end = tabIndicatorBounds(tabLayout, endTab)
        indicator.setBounds(
                Interpolators.lerpInt(start.left.toInt(), fraction, end.left.toInt()),
                indicator.bounds.top,
                Interpolators.lerpInt(start.right.toInt(), fraction, end.right.toInt()),
                indicator.bounds.bottom,
        )
    }
    /**
     * Registers EncodableRecord001 through EncodableRecord200 in numeric order, each once, pairing
     * each class with a singleton encoder. Most encoders are named after their record, but some
     * are not.
     */
    public fun registerEncoders(registry: ViewModelFactory2) {
        registry.create(EncodableRecord001::class.java, EncodableRecord001Encoder.INSTANCE)
        registry.create(EncodableRecord002::class.java, EncodableRecord002Encoder.INSTANCE)
        // EncodableRecord003 is paired with DeviceSchemaConfig rather than a like-named encoder.
        // The same holds for several later records, so each pairing has to be checked against its
        // class, not inferred from the name.
        registry.create(EncodableRecord003::class.java, DeviceSchemaConfig.INSTANCE)
        registry.create(EncodableRecord004::class.java, EncodableRecord004Encoder.INSTANCE)
        registry.create(EncodableRecord005::class.java, EncodableRecord005Encoder.INSTANCE)
        registry.create(EncodableRecord006::class.java, EncodableRecord006Encoder.INSTANCE)
        registry.create(EncodableRecord007::class.java, ConsumerStub2.INSTANCE)
        registry.create(EncodableRecord008::class.java, EncodableRecord008Encoder.INSTANCE)
        registry.create(EncodableRecord009::class.java, EncodableRecord009Encoder.INSTANCE)
        registry.create(EncodableRecord010::class.java, L28ConverterRegistrar.INSTANCE)
        registry.create(EncodableRecord011::class.java, EncodableRecord011Encoder.INSTANCE)
        registry.create(EncodableRecord012::class.java, EncodableRecord012Encoder.INSTANCE)
        registry.create(EncodableRecord013::class.java, ReflectionRegistrar.INSTANCE)
        registry.create(EncodableRecord014::class.java, SpanEncoder.INSTANCE)
        registry.create(EncodableRecord015::class.java, EncodableRecord015Encoder.INSTANCE)
        registry.create(EncodableRecord016::class.java, EncodableRecord016Encoder.INSTANCE)
        registry.create(EncodableRecord017::class.java, EncodableRecord017Encoder.INSTANCE)
        registry.create(EncodableRecord018::class.java, MessageSchemaAdapter.INSTANCE)
        registry.create(EncodableRecord019::class.java, ValueHandler.INSTANCE)
        registry.create(EncodableRecord020::class.java, EncodableRecord020Encoder.INSTANCE)
        registry.create(EncodableRecord021::class.java, EncodableRecord021Encoder.INSTANCE)
        registry.create(EncodableRecord022::class.java, EncodableRecord022Encoder.INSTANCE)
        registry.create(EncodableRecord023::class.java, ErrorCodeEncoder.INSTANCE)
        registry.create(EncodableRecord024::class.java, L28Serializer.INSTANCE)
        registry.create(EncodableRecord025::class.java, InstanceHolderSerializerB.INSTANCE)
        registry.create(EncodableRecord026::class.java, EncodableRecord026Encoder.INSTANCE)
        registry.create(EncodableRecord027::class.java, TypeAdapterRegistry2.INSTANCE)
        registry.create(EncodableRecord028::class.java, ProfileTypeAdapter.INSTANCE)
        registry.create(EncodableRecord029::class.java, ClassMapperB.INSTANCE)
        registry.create(EncodableRecord030::class.java, SetupStateMapper.INSTANCE)
        registry.create(EncodableRecord031::class.java, ClassRegistrarTwo.INSTANCE)
        registry.create(EncodableRecord032::class.java, EncodableRecord032Encoder.INSTANCE)
        registry.create(EncodableRecord033::class.java, SchemaRegistrar2.INSTANCE)
        registry.create(EncodableRecord034::class.java, EncodableRecord034Encoder.INSTANCE)
        registry.create(EncodableRecord035::class.java, TypedSchemaBinding.INSTANCE)
        registry.create(EncodableRecord036::class.java, ProtoEncoderB.INSTANCE)
        registry.create(EncodableRecord037::class.java, EncodableRecord037Encoder.INSTANCE)
        registry.create(EncodableRecord038::class.java, EncodableRecord038Encoder.INSTANCE)
        registry.create(EncodableRecord039::class.java, EncodableRecord039Encoder.INSTANCE)
        registry.create(EncodableRecord040::class.java, EncodableRecord040Encoder.INSTANCE)
        registry.create(EncodableRecord041::class.java, EncodableRecord041Encoder.INSTANCE)
        registry.create(EncodableRecord042::class.java, EncodableRecord042Encoder.INSTANCE)
        registry.create(EncodableRecord043::class.java, EncodableRecord043Encoder.INSTANCE)
        registry.create(EncodableRecord044::class.java, ServiceSchemaSetup.INSTANCE)
        registry.create(EncodableRecord045::class.java, EncodableRecord045Encoder.INSTANCE)
        registry.create(EncodableRecord046::class.java, EncodableRecord046Encoder.INSTANCE)
        registry.create(EncodableRecord047::class.java, EncodableRecord047Encoder.INSTANCE)
        registry.create(EncodableRecord048::class.java, EncodableRecord048Encoder.INSTANCE)
        registry.create(EncodableRecord049::class.java, EncodableRecord049Encoder.INSTANCE)
        registry.create(EncodableRecord050::class.java, EncodableRecord050Encoder.INSTANCE)
        registry.create(EncodableRecord051::class.java, EncodableRecord051Encoder.INSTANCE)
        registry.create(EncodableRecord052::class.java, EncodableRecord052Encoder.INSTANCE)
        registry.create(EncodableRecord053::class.java, EncodableRecord053Encoder.INSTANCE)
        registry.create(EncodableRecord054::class.java, EncodableRecord054Encoder.INSTANCE)
        registry.create(EncodableRecord055::class.java, EncodableRecord055Encoder.INSTANCE)
        registry.create(EncodableRecord056::class.java, EncodableRecord056Encoder.INSTANCE)
        registry.create(EncodableRecord057::class.java, EncodableRecord057Encoder.INSTANCE)
        registry.create(EncodableRecord058::class.java, EncodableRecord058Encoder.INSTANCE)
        registry.create(EncodableRecord059::class.java, EncodableRecord059Encoder.INSTANCE)
        registry.create(EncodableRecord060::class.java, EncodableRecord060Encoder.INSTANCE)
        registry.create(EncodableRecord061::class.java, EncodableRecord061Encoder.INSTANCE)
        registry.create(EncodableRecord062::class.java, EncodableRecord062Encoder.INSTANCE)
        registry.create(EncodableRecord063::class.java, EncodableRecord063Encoder.INSTANCE)
        registry.create(EncodableRecord064::class.java, EncodableRecord064Encoder.INSTANCE)
        registry.create(EncodableRecord065::class.java, EncodableRecord065Encoder.INSTANCE)
        registry.create(EncodableRecord066::class.java, EncodableRecord066Encoder.INSTANCE)
        registry.create(EncodableRecord067::class.java, EncodableRecord067Encoder.INSTANCE)
        registry.create(EncodableRecord068::class.java, EncodableRecord068Encoder.INSTANCE)
        registry.create(EncodableRecord069::class.java, EncodableRecord069Encoder.INSTANCE)
        registry.create(EncodableRecord070::class.java, EncodableRecord070Encoder.INSTANCE)
        registry.create(EncodableRecord071::class.java, EncodableRecord071Encoder.INSTANCE)
        registry.create(EncodableRecord072::class.java, EncodableRecord072Encoder.INSTANCE)
        registry.create(EncodableRecord073::class.java, EncodableRecord073Encoder.INSTANCE)
        registry.create(EncodableRecord074::class.java, EncodableRecord074Encoder.INSTANCE)
        registry.create(EncodableRecord075::class.java, EncodableRecord075Encoder.INSTANCE)
        registry.create(EncodableRecord076::class.java, EncodableRecord076Encoder.INSTANCE)
        registry.create(EncodableRecord077::class.java, EncodableRecord077Encoder.INSTANCE)
        registry.create(EncodableRecord078::class.java, EncodableRecord078Encoder.INSTANCE)
        registry.create(EncodableRecord079::class.java, EncodableRecord079Encoder.INSTANCE)
        registry.create(EncodableRecord080::class.java, EncodableRecord080Encoder.INSTANCE)
        registry.create(EncodableRecord081::class.java, EncodableRecord081Encoder.INSTANCE)
        registry.create(EncodableRecord082::class.java, EncodableRecord082Encoder.INSTANCE)
        registry.create(EncodableRecord083::class.java, EncodableRecord083Encoder.INSTANCE)
        registry.create(EncodableRecord084::class.java, EncodableRecord084Encoder.INSTANCE)
        registry.create(EncodableRecord085::class.java, EncodableRecord085Encoder.INSTANCE)
        registry.create(EncodableRecord086::class.java, EncodableRecord086Encoder.INSTANCE)
        registry.create(EncodableRecord087::class.java, EncodableRecord087Encoder.INSTANCE)
        registry.create(EncodableRecord088::class.java, EncodableRecord088Encoder.INSTANCE)
        registry.create(EncodableRecord089::class.java, EncodableRecord089Encoder.INSTANCE)
        registry.create(EncodableRecord090::class.java, EncodableRecord090Encoder.INSTANCE)
        registry.create(EncodableRecord091::class.java, EncodableRecord091Encoder.INSTANCE)
        registry.create(EncodableRecord092::class.java, EncodableRecord092Encoder.INSTANCE)
        registry.create(EncodableRecord093::class.java, EncodableRecord093Encoder.INSTANCE)
        registry.create(EncodableRecord094::class.java, EncodableRecord094Encoder.INSTANCE)
        registry.create(EncodableRecord095::class.java, EncodableRecord095Encoder.INSTANCE)
        registry.create(EncodableRecord096::class.java, EncodableRecord096Encoder.INSTANCE)
        registry.create(EncodableRecord097::class.java, EncodableRecord097Encoder.INSTANCE)
        registry.create(EncodableRecord098::class.java, EncodableRecord098Encoder.INSTANCE)
        registry.create(EncodableRecord099::class.java, EncodableRecord099Encoder.INSTANCE)
        registry.create(EncodableRecord100::class.java, EncodableRecord100Encoder.INSTANCE)
        registry.create(EncodableRecord101::class.java, EncodableRecord101Encoder.INSTANCE)
        registry.create(EncodableRecord102::class.java, EncodableRecord102Encoder.INSTANCE)
        registry.create(EncodableRecord103::class.java, EncodableRecord103Encoder.INSTANCE)
        registry.create(EncodableRecord104::class.java, EncodableRecord104Encoder.INSTANCE)
        registry.create(EncodableRecord105::class.java, EncodableRecord105Encoder.INSTANCE)
        registry.create(EncodableRecord106::class.java, EncodableRecord106Encoder.INSTANCE)
        registry.create(EncodableRecord107::class.java, EncodableRecord107Encoder.INSTANCE)
        registry.create(EncodableRecord108::class.java, EncodableRecord108Encoder.INSTANCE)
        registry.create(EncodableRecord109::class.java, EncodableRecord109Encoder.INSTANCE)
        registry.create(EncodableRecord110::class.java, EncodableRecord110Encoder.INSTANCE)
        registry.create(EncodableRecord111::class.java, EncodableRecord111Encoder.INSTANCE)
        registry.create(EncodableRecord112::class.java, EncodableRecord112Encoder.INSTANCE)
        registry.create(EncodableRecord113::class.java, EncodableRecord113Encoder.INSTANCE)
        registry.create(EncodableRecord114::class.java, EncodableRecord114Encoder.INSTANCE)
        registry.create(EncodableRecord115::class.java, EncodableRecord115Encoder.INSTANCE)
        registry.create(EncodableRecord116::class.java, EncodableRecord116Encoder.INSTANCE)
        registry.create(EncodableRecord117::class.java, EncodableRecord117Encoder.INSTANCE)
        registry.create(EncodableRecord118::class.java, EncodableRecord118Encoder.INSTANCE)
        registry.create(EncodableRecord119::class.java, EncodableRecord119Encoder.INSTANCE)
        registry.create(EncodableRecord120::class.java, EncodableRecord120Encoder.INSTANCE)
        registry.create(EncodableRecord121::class.java, EncodableRecord121Encoder.INSTANCE)
        registry.create(EncodableRecord122::class.java, EncodableRecord122Encoder.INSTANCE)
        registry.create(EncodableRecord123::class.java, EncodableRecord123Encoder.INSTANCE)
        registry.create(EncodableRecord124::class.java, EncodableRecord124Encoder.INSTANCE)
        registry.create(EncodableRecord125::class.java, EncodableRecord125Encoder.INSTANCE)
        registry.create(EncodableRecord126::class.java, EncodableRecord126Encoder.INSTANCE)
        registry.create(EncodableRecord127::class.java, EncodableRecord127Encoder.INSTANCE)
        registry.create(EncodableRecord128::class.java, EncodableRecord128Encoder.INSTANCE)
        registry.create(EncodableRecord129::class.java, EncodableRecord129Encoder.INSTANCE)
        registry.create(EncodableRecord130::class.java, EncodableRecord130Encoder.INSTANCE)
        registry.create(EncodableRecord131::class.java, EncodableRecord131Encoder.INSTANCE)
        registry.create(EncodableRecord132::class.java, EncodableRecord132Encoder.INSTANCE)
        registry.create(EncodableRecord133::class.java, EncodableRecord133Encoder.INSTANCE)
        registry.create(EncodableRecord134::class.java, EncodableRecord134Encoder.INSTANCE)
        registry.create(EncodableRecord135::class.java, EncodableRecord135Encoder.INSTANCE)
        registry.create(EncodableRecord136::class.java, EncodableRecord136Encoder.INSTANCE)
        registry.create(EncodableRecord137::class.java, EncodableRecord137Encoder.INSTANCE)
        registry.create(EncodableRecord138::class.java, EncodableRecord138Encoder.INSTANCE)
        registry.create(EncodableRecord139::class.java, EncodableRecord139Encoder.INSTANCE)
        registry.create(EncodableRecord140::class.java, EncodableRecord140Encoder.INSTANCE)
        registry.create(EncodableRecord141::class.java, EncodableRecord141Encoder.INSTANCE)
        registry.create(EncodableRecord142::class.java, EncodableRecord142Encoder.INSTANCE)
        registry.create(EncodableRecord143::class.java, EncodableRecord143Encoder.INSTANCE)
        registry.create(EncodableRecord144::class.java, EncodableRecord144Encoder.INSTANCE)
        registry.create(EncodableRecord145::class.java, EncodableRecord145Encoder.INSTANCE)
        registry.create(EncodableRecord146::class.java, EncodableRecord146Encoder.INSTANCE)
        registry.create(EncodableRecord147::class.java, EncodableRecord147Encoder.INSTANCE)
        registry.create(EncodableRecord148::class.java, EncodableRecord148Encoder.INSTANCE)
        registry.create(EncodableRecord149::class.java, EncodableRecord149Encoder.INSTANCE)
        registry.create(EncodableRecord150::class.java, EncodableRecord150Encoder.INSTANCE)
        registry.create(EncodableRecord151::class.java, EncodableRecord151Encoder.INSTANCE)
        registry.create(EncodableRecord152::class.java, EncodableRecord152Encoder.INSTANCE)
        registry.create(EncodableRecord153::class.java, EncodableRecord153Encoder.INSTANCE)
        registry.create(EncodableRecord154::class.java, EncodableRecord154Encoder.INSTANCE)
        registry.create(EncodableRecord155::class.java, EncodableRecord155Encoder.INSTANCE)
        registry.create(EncodableRecord156::class.java, EncodableRecord156Encoder.INSTANCE)
        registry.create(EncodableRecord157::class.java, EncodableRecord157Encoder.INSTANCE)
        registry.create(EncodableRecord158::class.java, EncodableRecord158Encoder.INSTANCE)
        registry.create(EncodableRecord159::class.java, EncodableRecord159Encoder.INSTANCE)
        registry.create(EncodableRecord160::class.java, EncodableRecord160Encoder.INSTANCE)
        registry.create(EncodableRecord161::class.java, EncodableRecord161Encoder.INSTANCE)
        registry.create(EncodableRecord162::class.java, EncodableRecord162Encoder.INSTANCE)
        registry.create(EncodableRecord163::class.java, EncodableRecord163Encoder.INSTANCE)
        registry.create(EncodableRecord164::class.java, EncodableRecord164Encoder.INSTANCE)
        registry.create(EncodableRecord165::class.java, EncodableRecord165Encoder.INSTANCE)
        registry.create(EncodableRecord166::class.java, EncodableRecord166Encoder.INSTANCE)
        registry.create(EncodableRecord167::class.java, EncodableRecord167Encoder.INSTANCE)
        registry.create(EncodableRecord168::class.java, EncodableRecord168Encoder.INSTANCE)
        registry.create(EncodableRecord169::class.java, EncodableRecord169Encoder.INSTANCE)
        registry.create(EncodableRecord170::class.java, EncodableRecord170Encoder.INSTANCE)
        registry.create(EncodableRecord171::class.java, EncodableRecord171Encoder.INSTANCE)
        registry.create(EncodableRecord172::class.java, EncodableRecord172Encoder.INSTANCE)
        registry.create(EncodableRecord173::class.java, EncodableRecord173Encoder.INSTANCE)
        registry.create(EncodableRecord174::class.java, EncodableRecord174Encoder.INSTANCE)
        registry.create(EncodableRecord175::class.java, EncodableRecord175Encoder.INSTANCE)
        registry.create(EncodableRecord176::class.java, EncodableRecord176Encoder.INSTANCE)
        registry.create(EncodableRecord177::class.java, EncodableRecord177Encoder.INSTANCE)
        registry.create(EncodableRecord178::class.java, EncodableRecord178Encoder.INSTANCE)
        registry.create(EncodableRecord179::class.java, EncodableRecord179Encoder.INSTANCE)
        registry.create(EncodableRecord180::class.java, EncodableRecord180Encoder.INSTANCE)
        registry.create(EncodableRecord181::class.java, EncodableRecord181Encoder.INSTANCE)
        registry.create(EncodableRecord182::class.java, EncodableRecord182Encoder.INSTANCE)
        registry.create(EncodableRecord183::class.java, EncodableRecord183Encoder.INSTANCE)
        registry.create(EncodableRecord184::class.java, EncodableRecord184Encoder.INSTANCE)
        registry.create(EncodableRecord185::class.java, EncodableRecord185Encoder.INSTANCE)
        registry.create(EncodableRecord186::class.java, EncodableRecord186Encoder.INSTANCE)
        registry.create(EncodableRecord187::class.java, EncodableRecord187Encoder.INSTANCE)
        registry.create(EncodableRecord188::class.java, EncodableRecord188Encoder.INSTANCE)
        registry.create(EncodableRecord189::class.java, EncodableRecord189Encoder.INSTANCE)
        registry.create(EncodableRecord190::class.java, EncodableRecord190Encoder.INSTANCE)
        registry.create(EncodableRecord191::class.java, EncodableRecord191Encoder.INSTANCE)
        registry.create(EncodableRecord192::class.java, EncodableRecord192Encoder.INSTANCE)
        registry.create(EncodableRecord193::class.java, EncodableRecord193Encoder.INSTANCE)
        registry.create(EncodableRecord194::class.java, EncodableRecord194Encoder.INSTANCE)
        registry.create(EncodableRecord195::class.java, EncodableRecord195Encoder.INSTANCE)
        registry.create(EncodableRecord196::class.java, EncodableRecord196Encoder.INSTANCE)
        registry.create(EncodableRecord197::class.java, EncodableRecord197Encoder.INSTANCE)
        registry.create(EncodableRecord198::class.java, EncodableRecord198Encoder.INSTANCE)
        registry.create(EncodableRecord199::class.java, EncodableRecord199Encoder.INSTANCE)
        // The list ends with EncodableRecord200; a record class that is not listed gets no encoder
        // from this method.
        registry.create(EncodableRecord200::class.java, EncodableRecord200Encoder.INSTANCE)
    }

    /**
     * Fetches the auth token first and the installation id second, one after the other. Each
     * lookup fails on its own into an empty string and a warning log, so the result always holds
     * two non-null strings. InstallationIds takes the installation id first and the token second.
     */
    public suspend fun fetchSessionIds(provider: InstallationsClient): InstallationIds {
        var authToken = ""
        try {
            // Any failure here, including the cast to TokenResult, is caught below, and the token
            // is left as an empty string.
            authToken = ((provider as InstallationsClient).getAuthToken().await() as TokenResult).token
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", e)
            authToken = ""
        }
        var firebaseInstallationId = ""
        try {
            // A null installation id is also turned into an empty string, so callers cannot tell a
            // missing id from a failed lookup.
            firebaseInstallationId = ((provider as InstallationsClient).getInstallationId().await() as String?) ?: ""
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
        }
        return InstallationIds(firebaseInstallationId, authToken)
    }
}
