/*
 * Runs a floating overlay card that shows a word picker for an image clip: a drag bar on top and
 * an inflated panel below with tiles, status, caption and Select all/Copy/Insert actions. start()
 * sizes and places the window from the display bounds, builds the views, adds them to the
 * WindowManager and launches the loading work. In OCR mode it first shows a working status.
 * recognizeClipboard loads the image, runs OCR, tokenizes non-blank text and stores the result,
 * and updateViews redraws everything from that shared state. The flags attached, closed, moving,
 * touching and repositionPending decide whether resume, setState, setBounds and the posted
 * reposition task act, and close() tears everything down exactly once.
 */
package app.welrizo.v1.ui.window.clip_preview

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.WordSegmentation
import app.welrizo.v1.R
import app.welrizo.v1.ui.wordpicker.WordTileView

import java.util.Objects
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ActionCallback2
import unnamed.ActionListener
import unnamed.ApplicationLookup
import unnamed.Bounds
import unnamed.PanelBackdropBlur
import unnamed.ObjectHolder
import unnamed.UnaryCallback
import unnamed.CleanupTask
import unnamed.ClickHandler3
import unnamed.ClipCaptureImporter
import unnamed.ClipPreviewLoadCoroutine
import unnamed.ClipPreviewWindow2
import kotlinx.coroutines.cancel
import unnamed.CoroutineScopes
import unnamed.DefaultActionHandler
import unnamed.DependencyProvider
import unnamed.DisplayBounds
import unnamed.LambdaDispatcher
import unnamed.OcrEntryPoint
import unnamed.OcrFailure
import unnamed.OcrJob
import unnamed.OcrSuccess
import unnamed.OcrTask
import unnamed.PreviewPointAction
import unnamed.ReadyState
import unnamed.SessionHandle
import unnamed.StatusItem
import unnamed.SystemQuery
import unnamed.TaggedAction
import unnamed.ThemedContext
import unnamed.TileClickListener
import unnamed.TouchInterceptLayout
import unnamed.ViewTooltips
import unnamed.ViewTouchTracker
import unnamed.WordPickerBinder

/**
 * Free-floating draggable card hosting the word picker for image clips: the tokenized
 * tiles for the clip's OCR text plus Copy/Insert actions.
 *
 * In OCR mode ([ocrMode]) the clip's image is recognized first, then the recognized text is tokenized.
 *
 * The segmentation result is closed when the window closes; a result arriving after the window
 * was closed is closed right away, so no [WordSegmentation] leaks.
 */
internal class WordPickerWindow(
	service: ClipPreviewWindowService,
	appScope: CoroutineScope,
	private val windowKey: String,
	val title: String,
	val ocrMode: Boolean,
	val slotIndex: Int,
	val onSelect: ActionCallback2,
	val onCopy: ActionCallback2,
	val onInsert: ActionCallback2,
) : SessionHandle {
	/**
	 * Reuses the application context when it is already a ThemedContext and wraps it otherwise, so
	 * every view and resource below comes from the same context.
	 */
	@JvmField val themedContext: ThemedContext = run {
		val base = service.applicationContext
		if (base is ThemedContext) base else ThemedContext(base)
	}
	/**
	 * Child of appScope that close() cancels, which stops every coroutine this window launched
	 * without cancelling the parent scope.
	 */
	private val scope = CoroutineScopes.childScope(appScope, "word-picker-window")
	@JvmField val windowManager = themedContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

	/**
	 * The 360x440 dp size here is only a default, because start() overwrites the size and position
	 * before attaching. FLAG_NOT_FOCUSABLE with FLAG_NOT_TOUCH_MODAL lets touches outside the card
	 * reach the windows behind it.
	 */
	@JvmField val layoutParams = WindowManager.LayoutParams(
		dp(360),
		dp(440),
		WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
		WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
			or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
			or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
			or WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
		PixelFormat.TRANSLUCENT
	).apply {
		// Top-left gravity makes x and y absolute screen coordinates, which the clamping in
		// start() and setBounds relies on.
		gravity = Gravity.TOP or Gravity.LEFT
		setTitle("Welrizo word picker")
		alpha = 1f
		windowAnimations = 0
	}

	/**
	 * Assigned only by buildViews, so updateViews, setState and setTouching need start() to have
	 * run first. pause() checks isInitialized because close() can reach it before any view exists.
	 */
	lateinit var rootView: TouchInterceptLayout
	lateinit var paneView: CardView
	private var cardOutline: ClipCaptureImporter? = null
	@JvmField var cardAnimator: PanelBackdropBlur? = null
	private var dragController: ViewTouchTracker? = null
	/**
	 * attached is true only while rootView is added to the WindowManager. closed never resets,
	 * which makes close() run once and turns resume and setState into no-ops afterwards.
	 */
	@JvmField var attached = false
	@JvmField var closed = false
	/**
	 * While moving or touching, setState only marks repositionPending. setTouching posts the task
	 * once the touch ends.
	 */
	@JvmField var moving = false
	@JvmField var touching = false
	@JvmField var repositionPending = false
	@JvmField var autoHideTask: ClipPreviewWindow2? = null
	/**
	 * Posted on rootView by setState and setTouching, and removed from its queue by pause().
	 */
	@JvmField val repositionTask = CleanupTask(this, 6)
	private var ocrJob: OcrJob? = null
	/**
	 * Passed to ocrJob.cancel when the window closes.
	 */
	var cancelJobOnClose = false

	// Results of recognizing and tokenizing the clip's image.
	private var caption: String? = null
	private var status: StatusItem? = null
	/**
	 * Holds the recognized text paired with its segmentation. The window owns it and closes it in
	 * close(), or at the end of recognizeClipboard if the window closed meanwhile. While it is
	 * null the action buttons stay disabled.
	 */
	@JvmField var segmentResult: Pair<String, WordSegmentation>? = null

	/**
	 * Launched at construction, before start(), inside the window's own scope.
	 */
	init {
		scope.launch { ClipPreviewLoadCoroutine(this@WordPickerWindow, 1) }
	}

	override fun getKey(): String = windowKey

	override fun start() {
		val bounds = DisplayBounds.fromDisplay(themedContext, windowManager)

		// Fixed fraction of the display.
		val width = minOf(dp(360), (bounds.width * 0.92f).roundToInt())
		// Height is capped at 60% of the display. On a 1080x2400 px display at density 2.75, the
		// width is min(990, 994) = 990 and the height is min(1210, 1440) = 1210.
		val height = minOf(dp(440), (bounds.height * 0.6f).roundToInt())
		// Each slot shifts the window 20 dp right and down, and the shift cycles every five slots.
		// Slot 7, for example, gets 2 × 20 dp.
		val offsetStep = (slotIndex % 5) * dp(20)
		val left = bounds.left + (bounds.width - width) / 2 + offsetStep
		val top = bounds.top + (bounds.height - height) / 2 + offsetStep
		// minOf(1, …) keeps the lower bound at or below the upper one on a zero-sized display,
		// because coerceIn throws when min exceeds max.
		val clampedWidth = width.coerceIn(minOf(1, bounds.width), bounds.width)
		val clampedHeight = height.coerceIn(minOf(1, bounds.height), bounds.height)
		// Keeps the whole window on the display. A 990 px wide window on a 1080 px display
		// starting at 0 gets x limited to 0..90.
		layoutParams.x = left.coerceIn(bounds.left, bounds.left + bounds.width - clampedWidth)
		layoutParams.y = top.coerceIn(bounds.top, bounds.top + bounds.height - clampedHeight)
		layoutParams.width = clampedWidth
		layoutParams.height = clampedHeight

		buildViews()
		// attached is set only after addView returns, so a throwing addView leaves it false and
		// later calls skip view removal.
		windowManager.addView(rootView, layoutParams)
		attached = true

		// Takes the binder's current sink, if there is one, as this window's job and calls
		// attachTo on it. close() cancels it later.
		ocrJob = WordPickerBinder.sink?.also { it.attachTo() }

		// The working status is shown before the background launch so progress is visible at once.
		if (ocrMode) {
			status =
				StatusItem(Objects.requireNonNull(themedContext.getString(R.string.ocr_window_recognizing)), true, null)
			updateViews()
			scope.launch { ClipPreviewLoadCoroutine(this@WordPickerWindow, 3) }
		} else {
			updateViews()
			scope.launch { ClipPreviewLoadCoroutine(this@WordPickerWindow, 4) }
		}
	}

	/**
	 * Rebuilds the whole view tree: it clears drag and outline state, removes the root, adds a
	 * freshly built one with the same layoutParams and reapplies the current state. It does
	 * nothing once closed or while detached.
	 */
	override fun resume() {
		if (closed || !attached) {
			return
		}
		pause()
		moving = false
		touching = false
		dragController?.reset()
		dragController = null
		cardOutline?.setHighlighted(false)
		cardOutline = null
		cardAnimator?.release()
		windowManager.removeViewImmediate(rootView)
		attached = false

		buildViews()
		windowManager.addView(rootView, layoutParams)
		attached = true
		updateViews()
	}

	/**
	 * closed is set first so a recognizeClipboard still in flight sees it and closes its own
	 * result. The scope is cancelled before the views go away.
	 */
	override fun close() {
		if (closed) {
			return
		}
		closed = true
		scope.cancel()
		pause()
		moving = false
		touching = false
		dragController?.reset()
		dragController = null
		cardOutline?.setHighlighted(false)
		cardOutline = null
		cardAnimator?.release()
		cardAnimator = null
		if (attached) {
			// A failed removal is swallowed so the segmentation is still closed and ocrJob still
			// cancelled.
			try {
				windowManager.removeViewImmediate(rootView)
			} catch (_: Throwable) {
				// Failures while detaching are ignored.
			}
			attached = false
		}
		// Nulling after close keeps the segmentation from being closed a second time.
		segmentResult?.second?.close()
		segmentResult = null
		ocrJob?.cancel(cancelJobOnClose)
		ocrJob = null
	}

	/**
	 * Drops a pending reposition and the auto-hide task. resume, close, reset and setBounds all
	 * call it, setBounds only when the bounds change.
	 */
	override fun pause() {
		repositionPending = false
		autoHideTask?.dismiss()
		autoHideTask = null
		if (::rootView.isInitialized) {
			rootView.removeCallbacks(repositionTask)
		}
	}

	override fun setState(recreating: Boolean, needToCopy: Boolean) {
		// Only needToCopy decides whether a reposition is requested here.
		if (closed || !attached || !needToCopy) {
			return
		}
		repositionPending = true
		if (!moving && !touching) {
			rootView.post(repositionTask)
		}
	}

	/**
	 * Reapplies the current bounds, which clamps them again to the display as it is now.
	 */
	override fun reset() {
		pause()
		setBounds(currentBounds())
	}

	/**
	 * Clamps the size to between 240x200 dp (or the display, if smaller) and the display, then the
	 * position so the window fits. At density 2.75 a requested width of 300 px rises to 660.
	 */
	fun setBounds(next: Bounds) {
		// A pending reposition or auto-hide is cancelled only when the bounds actually change.
		if (next != currentBounds()) {
			pause()
		}
		val bounds = DisplayBounds.fromDisplay(themedContext, windowManager)
		val width = next.width.coerceIn(min(dp(240), bounds.width), bounds.width)
		val height = next.height.coerceIn(min(dp(200), bounds.height), bounds.height)
		val left = next.left.coerceIn(bounds.left, bounds.left + bounds.width - width)
		val top = next.top.coerceIn(bounds.top, bounds.top + bounds.height - height)
		layoutParams.x = left
		layoutParams.y = top
		layoutParams.width = width
		layoutParams.height = height
		// While detached, only layoutParams change.
		if (attached) {
			windowManager.updateViewLayout(rootView, layoutParams)
		}
	}

	fun currentBounds(): Bounds {
		return Bounds(layoutParams.x, layoutParams.y, layoutParams.width, layoutParams.height)
	}

	/**
	 * Rounds to the nearest pixel, so 24 dp at density 2.75 gives 66 px.
	 */
	private fun dp(value: Int): Int {
		return (value * themedContext.resources.displayMetrics.density).roundToInt()
	}

	/** Recognizes the clip's image and tokenizes the recognized text for the tiles. */
	suspend fun recognizeClipboard() {
		val appContext = themedContext.applicationContext
		// Resolved outside the try, so a lookup failure propagates instead of becoming the failed
		// status.
		val ocr =
			(ApplicationLookup.resolveFromApplication(appContext, OcrEntryPoint::class.java) as OcrEntryPoint).ocrEngine().get()
		val next: StatusItem? = try {
			// Loads the clip on Dispatchers.IO and takes the first image preview. Any other clip
			// throws and ends as the generic failed status.
			val image = (withContext(Dispatchers.IO) { ClipPreviewLoadCoroutine(this@WordPickerWindow, 2) } as ReadyState).unified.previews.firstNotNullOfOrNull { it as? ClipPreviewItem.Image }
				?: throw IllegalStateException("not an image")
			val bytes = image.inner.data
			when (val outcome = ocr.runOcr(bytes)) {
				is OcrSuccess -> {
					val text = outcome.ocr.fullText
					// The caption is the backend name and the elapsed milliseconds, separated by
					// an em space (U+2003).
					caption =
						outcome.ocr.usedBackend + "\u2003" + outcome.ocr.elapsedMs.toString() + "ms"
					if (text.isBlank()) {
						StatusItem(Objects.requireNonNull(themedContext.getString(R.string.ocr_window_empty)), false, null)
					} else {
						// Runs on Dispatchers.Default under NonCancellable, so it completes even
						// after the scope is cancelled. The closed check below then closes the
						// result rather than leaving it open.
						val segmentation = withContext(
							Dispatchers.Default + NonCancellable,
							OcrTask(
								text,
								null,
								4
							) as suspend CoroutineScope.() -> WordSegmentation
						)
						segmentResult = text to segmentation
						// A null status means success: updateViews hides the status row and binds
						// the tiles.
						null
					}
				}

				is OcrFailure -> StatusItem(
					outcome.error.resolve(themedContext),
					false,
					if (outcome.needsSetup) DependencyProvider(
						this,
						13
					) else null
				)
			}
		} catch (ce: CancellationException) {
			// Rethrown so a cancellation is not reported as an OCR failure by the catch below.
			throw ce
		} catch (_: Exception) {
			StatusItem(Objects.requireNonNull(themedContext.getString(R.string.ocr_window_failed)), false, null)
		}
		// If the window closed during OCR, close() has already run, so the new segmentation is
		// closed here and the detached views are left untouched.
		if (closed) {
			segmentResult?.second?.close()
			return
		}
		status = next
		updateViews()
	}

	/**
	 * Called by start and resume. It replaces rootView, paneView, cardOutline, dragController and
	 * cardAnimator each time.
	 */
	private fun buildViews() {
		val root = TouchInterceptLayout(themedContext, SystemQuery(10))
		root.clipChildren = false
		root.clipToPadding = false
		root.elevation = dp(2).toFloat()
		root.contentDescription = root.context.getString(R.string.word_picker_title)
		rootView = root

		val paneView1 = CardView(themedContext, null)
		paneView1.radius = paneView1.context.resources.getDimension(R.dimen.window_corner_radius)
		paneView1.useCompatPadding = false
		paneView1.preventCornerOverlap = false
		paneView1.clipToOutline = true
		paneView1.cardElevation = dp(2).toFloat()
		paneView1.setCardBackgroundColor(paneView1.context.getColor(R.color.list_background))
		paneView = paneView1
		cardOutline = ClipCaptureImporter(paneView1)
		// The root reports touch changes to setTouching, which drives the outline highlight and
		// any deferred reposition.
		root.onTouchingChanged = UnaryCallback { setTouching(it as Boolean) }
		root.addView(paneView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

		// Drag bar on top; the tile body below.
		val handleView = View(themedContext)
		handleView.setBackgroundResource(R.drawable.drag_handle_background)
		// 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so the decorative bar is hidden while the frame
		// around it carries the move description.
		handleView.importantForAccessibility = 2
		val handleTouchView = FrameLayout(themedContext)
		handleTouchView.isClickable = true
		handleTouchView.isFocusable = true
		handleTouchView.contentDescription = handleTouchView.context.getString(R.string.preview_window_move)
		handleTouchView.addView(
			handleView,
			FrameLayout.LayoutParams(dp(30), dp(6), Gravity.CENTER)
		)

		val container = LinearLayout(themedContext)
		container.orientation = LinearLayout.VERTICAL
		// The drag bar has a fixed 20 dp height, and the panel's weight of 1 makes it fill the
		// rest.
		container.addView(handleTouchView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(20)))
		container.addView(
			LayoutInflater.from(themedContext).inflate(R.layout.layout_word_picker_panel, container, false),
			LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
		)
		paneView.addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

		root.setControls(handleTouchView)

		val slop = ViewConfiguration.get(themedContext).scaledTouchSlop.toFloat()
		// The three drag callbacks share these holders and this window. boundsHolder is seeded
		// with the bounds at build time, and slop is the platform touch slop.
		val boundsHolder = ObjectHolder()
		boundsHolder.value = currentBounds()
		val stateHolder = ObjectHolder()
		val context =
			PreviewPointAction(boundsHolder, this, stateHolder, slop, 2)
		val action =
			DefaultActionHandler(stateHolder, this, boundsHolder, 3)
		val endcap = TaggedAction(
			stateHolder,
			this,
			28
		)

		val trackerhelp = ViewTouchTracker(context, action, endcap, 56)
		// Drag gestures are tracked on the frame around the handle, not on the small bar alone.
		trackerhelp.attachTouchView(handleTouchView, handleView)
		dragController = trackerhelp

		// Attaches four labelled actions to the handle frame, each carrying a 24 dp nudge along
		// one axis.
		listOf(
			R.string.preview_window_move_left to Pair(-dp(24), 0),
			R.string.preview_window_move_right to Pair(dp(24), 0),
			R.string.preview_window_move_up to Pair(0, -dp(24)),
			R.string.preview_window_move_down to Pair(0, dp(24)),
		).forEach { (res, nudge) ->
			ViewTooltips.attach(handleTouchView, themedContext.getString(res), ActionListener(
				this,
				nudge,
				2
			))
		}

		cardAnimator = PanelBackdropBlur(
			paneView, 0, null,
			dp(2).toFloat(), 14
		)
	}

	/**
	 * Rereads caption, status and segmentResult on every call, which is why start, resume and
	 * recognizeClipboard can all use it to redraw.
	 */
	fun updateViews() {
		rootView.findViewById<android.view.View>(R.id.tv_cancel).setOnClickListener(
			ClickHandler3(this, 27)
		)

		val captionView: TextView = rootView.findViewById(R.id.tv_caption)
		captionView.setText(caption)
		// The caption row stays hidden until OCR succeeds and sets a caption.
		captionView.visibility = if (caption != null) android.view.View.VISIBLE else android.view.View.GONE

		val statusNow = status
		rootView.findViewById<android.view.View>(R.id.status).visibility =
			if (statusNow != null) android.view.View.VISIBLE else android.view.View.GONE
		if (statusNow != null) {
			val tapAction = statusNow.onTap
			rootView.findViewById<android.view.View>(R.id.status_progress).visibility =
				if (statusNow.working) android.view.View.VISIBLE else android.view.View.GONE
			val statusTextView: TextView = rootView.findViewById(R.id.status_text)
			statusTextView.setText(statusNow.text)
			// The status text is clickable only when the status carries an onTap action, such as
			// the setup action for an OCR failure that needsSetup.
			statusTextView.setOnClickListener(if (tapAction != null) ClickHandler3(
				tapAction,
				28
			) else null)
			statusTextView.setClickable(tapAction != null)
		}

		val segmentResult0 = this.segmentResult
		// Without a segmentation the three action buttons are disabled and the tiles stay unbound.
		if (segmentResult0 == null) {
			listOf(R.id.tv_select_all, R.id.tv_copy, R.id.tv_insert).forEach { viewId ->
				rootView.findViewById<android.view.View>(viewId).setEnabled(false)
			}
			return
		}
		val wordPickerView: WordTileView = rootView.findViewById(R.id.word_tiles)
		wordPickerView.applyRelaxedStyle()

		val copyTextView: TextView = rootView.findViewById(R.id.tv_copy)
		val insertTextView: TextView = rootView.findViewById(R.id.tv_insert)
		rootView.findViewById<android.view.View>(R.id.tv_select_all).setEnabled(true)
		val copyTextView1: TextView = rootView.findViewById(R.id.tv_select_all)
		val truncatedTextView: TextView = rootView.findViewById(R.id.tv_truncated)
		// Hands the binder the text and segmentation along with the Select all, truncated-notice
		// and Copy/Insert views.
		with(WordPickerBinder) { wordPickerView.bindWordPicker(
			segmentResult0.first,
			segmentResult0.second,
			copyTextView1,
			truncatedTextView,
			listOf(copyTextView, insertTextView),
			4
		) }

		// Both listeners get the tile view and this window, in opposite argument order.
		copyTextView.setOnClickListener(TileClickListener(wordPickerView, this))
		insertTextView.setOnClickListener(TileClickListener(this, wordPickerView))
	}

	/**
	 * Only an actual change has an effect. Releasing the touch runs a reposition that setState
	 * deferred.
	 */
	fun setTouching(touching: Boolean) {
		if (this.touching != touching) {
			this.touching = touching
			cardOutline?.setHighlighted(touching)
			if (!touching && repositionPending) {
				rootView.post(repositionTask)
			}
		}
	}
}
