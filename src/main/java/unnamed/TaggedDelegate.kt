/*
 * Wraps one held object behind many callback interfaces and picks behaviour by a kind byte that
 * each constructor fixes. The held object in delegate is the only real state, and each method
 * casts it to the type it needs: a StreamConfigurationMap for the output queries, a
 * RecyclerView.LayoutManager for the child bounds, a DialogController, a binder client, a proto
 * writer or an atomic state holder. Only onSuccess, finish and perform branch on kind, and the
 * rest depend only on what delegate holds. Calling a method whose cast does not match the held
 * object fails at that cast, so callers must pair each instance with the interfaces its kind
 * serves. Most interface methods have empty bodies and do nothing for any kind.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Size
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.InterruptedRuntimeException
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.welrizo.v1.MainActivity
import app.welrizo.v1.R
import app.welrizo.v1.bean.WindowConfig
import app.welrizo.v1.ui.clips.ClipsFragment
import com.google.android.gms.common.internal.service.zai
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.common.internal.TelemetryData as TelemetryPayload
import com.google.android.gms.common.internal.service.zap as TelemetryClient
import com.google.android.gms.internal.base.zac as ParcelCodec
import unnamed.TaskCompletionSource as ResultSource
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.collect.ImmutableMap
import com.google.common.util.concurrent.ListenableFuture
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.IOException
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The kind byte and the runtime type of delegate decide which of these interface methods do
 * anything; a method reached with a mismatched delegate throws at its cast instead of returning a
 * default.
 */
open class TaggedDelegate : ResultCallback, CompleterResolver, MenuCallback, EventCollector, BinderCall,
    ChildBoundsCallback, ViewCommand, OverlayListener, WindowCallback, ValueListener, Releasable, WindowController {
    /**
     * Set once by each constructor and read by onSuccess, finish and perform to choose a branch.
     */
    val kind: Byte
    /**
     * Public and mutable, so a caller can swap the held object after construction and change what
     * the casting methods see.
     */
    @JvmField var delegate: Any? = null

    /**
     * Kind 27 keeps only the SingleCharState, which onSuccess later reads to cancel the result
     * source held as its target.
     */
    constructor(ev: CompositeDelegate, ty: SingleCharState) {
        this.kind = 27
        this.delegate = ty
    }

    /**
     * The two objects are linked both ways, so writeMessage can write through output while the
     * schema writes the message body back through this same instance.
     */
    constructor(output: ProtoOutput) {
        this.kind = 28
        this.delegate = output
        output.writer = this
    }

    /**
     * Kind 7 holds the app-private preferences file, and MODE_PRIVATE limits it to this app's user
     * ID.
     */
    constructor(context: Context) {
        this.kind = 7
        this.delegate = context.getSharedPreferences("plugin_secrets", Context.MODE_PRIVATE)
    }

    /**
     * Lets a caller pair any value with any kind; the output-map, layout-manager and controller
     * methods depend on a value of the matching type arriving here or through the public field.
     */
    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.delegate = value
    }

    constructor(view: View) {
        this.kind = 16
        // API 30 and above uses CanvasFeatureState; lower levels use DelegateHolder2 (kind 21).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val canvasFeatureState = CanvasFeatureState(view, 21.toByte())
            // The view goes into the state object's constructor and is also assigned to its view
            // field afterwards.
            canvasFeatureState.view = view
            this.delegate = canvasFeatureState
        } else {
            this.delegate = DelegateHolder2(view, 21.toByte())
        }
    }

    /**
     * Kind 14 starts its session state at PENDING, and finish later swaps in CREATED.
     */
    constructor(owner: StateOwner) {
        this.kind = 14
        this.delegate = AtomicReference(SessionState.PENDING)
    }

    /**
     * Kind 9 leaves delegate null, and so do kinds not listed (their bodies, with no caller, are in
     * TaggedDelegateUncalledKinds).
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            // No delegate for this kind.
            9 -> {
            }

            12 -> {
                // The flag starts false, and finish for kind 12 sets it false again.
                this.delegate = AtomicBoolean(false)
            }

            23 -> {
                // With this empty map, resolveType finds no mapping for any variable and always
                // takes the bounds path.
                this.delegate = ImmutableMap.of<Any, Type>()
            }

            else -> {
            }
        }
    }

    /**
     * No kind built here handles a failure. The camera provider shutdown body, for a provider no
     * constructor passes, is in TaggedDelegateUncalledKinds.
     */
    override fun onFailure(error: Throwable) {
    }

    /**
     * Attaches the completer to the held ListFutureState only once and returns a label built from
     * this instance's string form.
     */
    override fun visit(completer: CompleterHandle): Any {
        val state = delegate as ListFutureState
        // A second call finds the completer already set and fails here, so a result source can
        // never be wired to two completers.
        Checks.checkState("The result can only set once!", state.completer == null)
        state.completer = completer
        return "ListFuture[$this]"
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }

    /**
     * Stage ordinals 0 to 4 map to started, progress, completed, failed, and a completed item with
     * no clip and the last flag true. A null progress reports 0 percent and null sizes. An
     * InstantPreview without a clip sends nothing. Kind 10 hands each item to its DialogController.
     */
    override suspend fun emit(event: TransferEvent) {
        // Stays null for an InstantPreview with no clip, and then nothing is sent to the
        // controller.
        var item: TaskEvent? = null
        if (event is TransferUpdate) {
            val peer = event.source
            val progress = event.progress
            when (event.phase.ordinal) {
                0 -> {
                    // Started carries only the total size; the downloaded amount and percent are
                    // left out.
                    item = TaskEvent.Started(event.taskId, peer, progress?.total?.value?.toULong(), event.timely, event.transferPhase, event.transferDirection)
                }

                1 -> {
                    val percent: Int
                    val transferred: ULong?
                    val total: ULong?
                    if (progress != null) {
                        percent = progress.percent
                        transferred = progress.downloaded?.value?.toULong()
                        total = progress.total?.value?.toULong()
                    } else {
                        percent = 0
                        transferred = null
                        total = null
                    }
                    item = TaskEvent.Progress(
                        event.taskId, peer, percent, transferred, total,
                        event.timely, event.transferPhase, event.transferDirection
                    )
                }

                2 -> {
                    item = TaskEvent.Completed(source = peer, clip = event.item, direction = event.transferDirection, phase = event.transferPhase, taskId = event.taskId, isTimely = event.timely, isSmallFile = false)
                }

                3 -> {
                    // If meta is missing or not a TransferMeta, the failure is reported with a
                    // null message.
                    val errorInfo = event.meta as? TransferMeta
                    item = TaskEvent.Failed(
                        event.taskId, peer,
                        errorInfo?.errorMessage,
                        event.timely, event.transferPhase, event.transferDirection
                    )
                }

                4 -> {
                    item = TaskEvent.Completed(source = peer, clip = null, direction = event.transferDirection, phase = event.transferPhase, taskId = event.taskId, isTimely = event.timely, isSmallFile = true)
                }

                else -> {
                    // An unknown stage ordinal sends nothing and ends the call here.
                    Assertions.noWhenBranchMatched()
                    return
                }
            }
        } else {
            // Any event that is neither a TransferUpdate nor an InstantPreview is dropped the same
            // way.
            if (event !is InstantPreview) {
                Assertions.noWhenBranchMatched()
                return
            }
            val clip = event.item
            if (clip != null) {
                item = TaskEvent.ClipReceived(event.source, clip, event.reason, event.timestamp)
            }
        }

        // The cast to DialogController only runs when an item was built, so kinds holding other
        // objects fail only for events that produce an item.
        item?.let {
            (delegate as DialogController).onTaskEvent(it)
        }
    }

    /**
     * Sends the held telemetry payload to the client's binder service and then completes the given
     * result source with null.
     */
    override fun accept(o: Any, o1: Any) {
        val source = o1 as ResultSource
        val proxy: zaa = (o as TelemetryClient).service as zai
        val payload = this.delegate as TelemetryPayload
        val obtain = Parcel.obtain()
        // The interface token goes first so the receiving side can check which interface the
        // parcel is meant for.
        obtain.writeInterfaceToken(proxy.asBinder().interfaceDescriptor)
        ParcelCodec.zac(obtain, payload)
        try {
            // Flag 1 is the one-way flag, so the call does not wait for the service and no reply
            // parcel is passed.
            proxy.asBinder().transact(1, obtain, null, 1)
        } finally {
            // The parcel goes back to the pool even when transact throws, but in that case the
            // result source is never completed.
            obtain.recycle()
        }
        source.setResult(null)
    }

    /**
     * Kind 1 ignores success; every other kind reads its SingleCharState and tries to cancel the
     * task of the result source held as its target.
     */
    override fun onSuccess(result: Any?) {
        when (kind.toInt()) {
            1 -> {
                return
            }

            else -> {
                ((delegate as SingleCharState).target as ResultSource).taskSource.trySetCanceled()
            }
        }
    }

    override fun onStateChanged(active: Boolean) {
    }

    override fun close() {
        // Closing just forwards to release, which does nothing here.
        release()
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    // Always fails with a null dereference before the state can move from PENDING to CREATING.
    suspend fun beginCreate(): Any {
        throw NullPointerException()
    }

    override fun perform(view: View): Boolean {
        when (kind.toInt()) {
            else -> {
                val pager = view as ViewPager2
                val provider = delegate as PagerBinding
                // Targets the page before the current one, so current item 3 gives 2. This branch
                // returns true even when the pager's user input is off and blocks the move.
                val target = pager.currentItem - 1
                val hostPager = provider.pager as ViewPager2
                if (hostPager.isUserInputEnabled) {
                    hostPager.setCurrentItem(target, true)
                }
                return true
            }
        }
    }

    /**
     * Returns the supported output formats boxed into an Array, or null when delegate is null or
     * the map throws.
     */
    fun getOutputFormats(): Array<Int>? {
        var outputFormats: IntArray? = null
        try {
            (this.delegate as StreamConfigurationMap?)?.let {
                outputFormats = it.outputFormats
            }
        } catch (e: NullPointerException) {
            // A NullPointerException or IllegalArgumentException from the map is logged and
            // treated as no formats, so callers see null rather than an exception.
            Logger.w(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                e
            )
        } catch (e2: IllegalArgumentException) {
            Logger.w(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                e2
            )
        }
        outputFormats?.let {
            return it.toTypedArray()
        }
        return null
    }

    /**
     * With no map held, the minimum frame duration is reported as 0.
     */
    fun getOutputMinFrameDuration(format: Int, size: Size): Long {
        (this.delegate as StreamConfigurationMap?)?.let {
            return it.getOutputMinFrameDuration(format, size)
        }
        return 0L
    }

    override fun onWindowCreated(
        context: Context,
        tag: String?,
        config: WindowConfig?,
        enabled: Boolean,
        persistent: Boolean,
    ) {
    }

    /**
     * Gives the child's outer top edge including its margin, so a decorated top of 120 with a top
     * margin of 8 gives 112.
     */
    override fun getChildStart(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (this.delegate as RecyclerView.LayoutManager).getDecoratedTop(view) - layoutParams.topMargin
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // The delegate is the bottom navigation's item listener; MainActivity keeps the last tap
        // as selectedPageIndex (0 clips, 1 more) and lastEventTime.
        val listener = delegate as MainActivityCallback?
        if (listener != null) {
            val activity: MainActivity = listener.activity
            ViewUtils.hideKeyboard(activity.getBinding().root)
            // Item ids other than clips and more give page -1, which still becomes the stored
            // selection below.
            val page = if (item.itemId == R.id.navigation_clip) 0 else if (item.itemId == R.id.navigation_more) 1 else -1
            val currentTimeMillis = System.currentTimeMillis()
            // A second tap on the same tab within 300 ms, such as taps at 1000 and 1200 ms, counts
            // as a repeat: on the clips tab it scrolls the list to the top, and on the more tab it
            // does nothing.
            if (activity.selectedPageIndex == page && currentTimeMillis - activity.lastEventTime < 300L) {
                if (item.itemId == R.id.navigation_clip) {
                    val clips: ClipsFragment? = (activity.getState() as ActivityState).clipsFragment
                    clips?.scrollToTop()
                }
            } else {
                val itemId = item.itemId
                if (itemId == R.id.navigation_clip) {
                    activity.scrollIndicatorTo(0, true)
                    activity.getBinding().viewPager.setCurrentItem(0, false)
                } else if (itemId == R.id.navigation_more) {
                    activity.scrollIndicatorTo(1, true)
                    activity.getBinding().viewPager.setCurrentItem(1, false)
                }
            }
            // The time is updated on every tap, so a third quick tap also counts as a repeat of
            // the second.
            activity.lastEventTime = currentTimeMillis
            activity.selectedPageIndex = page
        }

        return false
    }

    override fun release() {
    }

    override fun getParentStart(): Int {
        // The parent's start edge is its top padding, matching the vertical child edges above.
        return (this.delegate as RecyclerView.LayoutManager).getPaddingTop()
    }

    /** As a ValueListener, the value handed in is the new value. */
    override fun invoke(p1: Any?): Any? {
        // The value must be an Int, or the cast fails before onValueChanged is reached.
        onValueChanged(p1 as Int)
        return Unit
    }

    override fun onValueChanged(value: Int) {
    }

    override fun onModeChanged(enabled: Boolean) {
    }

    /**
     * Returns null when no map is held; otherwise the map's result is passed through unchanged.
     */
    fun getOutputSizes(format: Int): Array<Size>? {
        (this.delegate as StreamConfigurationMap?)?.let {
            return it.getOutputSizes(format)
        }
        return null
    }

    override fun onCleared() {
    }

    override fun getParentEnd(): Int {
        (this.delegate as RecyclerView.LayoutManager).let {
            return it.height - it.getPaddingBottom()
        }
    }

    /**
     * Kind 12 clears its flag. Every other kind treats delegate as the session state reference and
     * stores CREATED before checking the old value, so CREATED stays in place even when the old
     * value was CREATING and the call throws.
     */
    fun finish() {
        when (kind.toInt()) {
            12 -> {
                (this.delegate as AtomicBoolean).set(false)
            }

            else -> {
                if ((this.delegate as AtomicReference<SessionState>).getAndSet(SessionState.CREATED) == SessionState.CREATING) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Maps a type variable to a type: a mapped variable has its mapped type resolved through the
     * resolver, and an unmapped one is rebuilt from its resolved bounds.
     */
    open fun resolveType(variable: TypeVariable<*>, resolver: TypeVariableResolver): Type {
        val type = (this.delegate as ImmutableMap<*, *>).get(TypeVariableKey(variable)) as Type?
        if (type == null) {
            val bounds = variable.bounds
            if (bounds.size == 0) {
                // A variable with no bounds has nothing to resolve and is returned as it is.
                return variable
            }
            val types = TypeResolver(resolver).resolveAll(bounds)
            // When the flag is set and resolution leaves every bound equal, the original variable
            // is kept instead of a new copy.
            if (TypeFeatures.keepUnchangedBounds && Arrays.equals(bounds, types)) {
                return variable
            }
            // The new variable keeps the original declaration and name but carries the resolved
            // bounds.
            return TypeFactory.newTypeVariable(variable.genericDeclaration, variable.name, types)
        }
        return TypeResolver(resolver).resolve(type)
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, then the varint size, then the
     * body, so under the protobuf wire format field 3 gives tag 26, and the size from
     * getSerializedSize must match the bytes writeTo produces.
     */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, message: Any, schema: ProtoSchema) {
        val output = delegate as ProtoOutput
        val protoMessage = message as ProtoMessage
        output.writeTag(fieldNumber, 2)
        output.writeVarint(schema.getSerializedSize(protoMessage))
        schema.writeTo(protoMessage, this)
    }

    override fun getChildAt(index: Int): View {
        // getChildAt returns null for an index outside the attached children, and the not-null
        // assertion turns that into an exception.
        return (this.delegate as RecyclerView.LayoutManager).getChildAt(index)!!
    }

    override fun getChildEnd(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // The outer bottom edge adds the bottom margin, so a decorated bottom of 300 with a margin
        // of 8 gives 308.
        return (this.delegate as RecyclerView.LayoutManager).getDecoratedBottom(view) + layoutParams.bottomMargin
    }

    // Kind 13: the search bar (SearchBarController) as the window of its quick input content.
    override fun hide() {
        (delegate as SearchBarController).hide()
    }

    // The search bar shows no insert state, so there is nothing to update.
    override fun setInsertAvailable(available: Boolean) {
    }

    // A locked search bar holds off its auto-hide, as setBusy does.
    override fun setWindowLocked(locked: Boolean) {
        (delegate as SearchBarController).setBusy(locked)
    }
}
