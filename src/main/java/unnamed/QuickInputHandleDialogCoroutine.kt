/*
 * Shows a settings dialog with one seek bar for one of three edge handle settings: length,
 * vertical position or idle opacity, chosen by settingType. Current values are read once from the
 * DataStore and shown in a label, the seek bar and a PreviewView2. The listener, the reset button
 * and the preview share mutable state through Ref holders. Each change is sent into a
 * CommandChannel, and a coroutine launched in the caller's scope writes it back to the DataStore.
 * Dismissing the dialog closes the channel, which ends that coroutine.
 */
package unnamed

import androidx.appcompat.widget.AppCompatSeekBar

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity
import java.text.NumberFormat
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class QuickInputHandleDialogCoroutine(
    private val settingType: SettingType,
    private val activity: QuickInputWindowSettingActivity,
) {
    /**
     * Suspends only while reading the initial settings and returns once the dialog is shown; the
     * writer keeps running in coroutineScope.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val context = activity

        val isHandleLength =
            settingType == SettingType.QuickInputSetting.EdgeHandleLength.INSTANCE
        val isVerticalHandle =
            settingType == SettingType.QuickInputSetting.EdgeHandleVertical.INSTANCE
        // Length uses a dp range up to the usable screen height; the other two settings use
        // percent up to 100.
        val maxProgress = if (isHandleLength) context.maxDimension() else 100
        // Minimums are 24 dp for length, 0 for vertical position and 15 for opacity. coerceAtMost
        // keeps the minimum from rising above the maximum.
        val minProgress =
            (if (isHandleLength) 24 else if (isVerticalHandle) 0 else 15).coerceAtMost(
                maxProgress
            )
        val handleLength =
            context.inputDataStore.observeEdgeHandleLength().first()
        val insets = context.getDisplayInsets()
        val density = context.resources.displayMetrics.density
        // The centred offset is converted from px to dp and is at least 1. For example, 1200 px at
        // density 3 gives 400.
        val maxVerticalExtent = (insets.computeCenteredOffset(
            edgeMarginPx = context.resources.getDimensionPixelSize(R.dimen.quick_input_border_margin)
        ) / density).toInt().coerceAtLeast(1)
        // The recommended height is half the extent, clamped to [min(24, extent), extent]. An
        // extent of 400 gives 200, 30 gives 15 raised to 24, and 10 gives 5 raised to 10.
        val recommendedHeight =
            (maxVerticalExtent * 0.5f)
                .roundToInt()
                .coerceIn(24.coerceAtMost(maxVerticalExtent), maxVerticalExtent)
        val previewHeight = context.maxDimension()
        // Shared with the preview, the seek bar listener and the reset button.
        val previewLength = Ref.IntRef()
        // A stored length of 0 means the recommended height is used. The result is clamped to
        // [min(24, previewHeight), previewHeight].
        previewLength.element = (if (handleLength == 0) {
            recommendedHeight
        } else {
            handleLength
        }).coerceIn(24.coerceAtMost(previewHeight), previewHeight)
        val previewPosition = Ref.IntRef()
        // previewPosition is filled from the idle opacity setting.
        previewPosition.element =
            context.inputDataStore.observeEdgeHandleIdleOpacity().first()
        val previewHorizontalOffset = Ref.FloatRef()
        // previewHorizontalOffset is filled from the vertical position ratio, which defaults to
        // 0.5.
        previewHorizontalOffset.element =
            context.inputDataStore.observeEdgeHandleVerticalPosition().first()
        val showRecommendedMarker = Ref.BooleanRef()
        // The recommended marker starts on only when no explicit length is stored.
        showRecommendedMarker.element = handleLength == 0
        // The vertical ratio is scaled to percent for the bar, so 0.5 becomes 50.
        val seekBarProgress = if (isHandleLength) {
            previewLength.element
        } else if (isVerticalHandle) {
            (previewHorizontalOffset.element * 100).roundToInt()
        } else {
            previewPosition.element
        }
        // These are the values the reset button restores: the recommended height, 25 or 35.
        val initialSeekProgress = if (isHandleLength) {
            recommendedHeight
        } else if (isVerticalHandle) {
            25f.roundToInt()
        } else {
            35
        }
        val titleResId = if (isHandleLength) {
            R.string.quick_input_handle_length_title
        } else if (isVerticalHandle) {
            R.string.quick_input_handle_vertical_title
        } else {
            R.string.quick_input_handle_idle_opacity_title
        }
        // Percentages are formatted for the first configured locale.
        val percentFormat =
            NumberFormat.getPercentInstance(context.resources.configuration.locales[0])
        val valueLabel = TextView(context).apply {
            text = buildHandleLabel(
                isHandleLength,
                context,
                percentFormat,
                maxProgress,
                showRecommendedMarker,
                isVerticalHandle,
                seekBarProgress.coerceIn(minProgress, maxProgress),
            )
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val previewInsets = context.getDisplayInsets()
        val previewPalette = context.getColor(R.color.quick_input_edge_handle)
        val previewView = PreviewView2(
            context,
            density,
            previewInsets,
            previewLength,
            previewPalette,
            previewHorizontalOffset,
            previewPosition,
        )
        // The channel is conflated, so rapid seek changes collapse into one pending value.
        val inputCursorInjector = CommandChannel()
        // The writer is launched before any listener can send, and it runs until the dialog closes
        // the channel.
        coroutineScope.launch {
            runHandlePreview(inputCursorInjector, isHandleLength, context, isVerticalHandle)
        }
        val handleLengthSeekBar = AppCompatSeekBar(context, null).apply {
            max = maxProgress
            min = minProgress
            // A stored value outside the bar's range is shown at the nearest end.
            progress = seekBarProgress.coerceIn(minProgress, maxProgress)
            contentDescription = context.getString(titleResId)
            setOnSeekBarChangeListener(
                QuickInputSeekBarListener(
                    isHandleLength,
                    showRecommendedMarker,
                    valueLabel,
                    previewLength,
                    isVerticalHandle,
                    previewHorizontalOffset,
                    previewPosition,
                    previewView,
                    inputCursorInjector,
                    context,
                    percentFormat,
                    maxProgress,
                )
            )
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24.dp(), 16.dp(), 24.dp(), 8.dp())
            addView(valueLabel)
            addView(handleLengthSeekBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48.dp()))
            // The preview is a quarter of the screen height, clamped to 64–160 dp. For example, an
            // 800 dp screen gives 200, which becomes 160.
            val previewHeightDp = resources.configuration.screenHeightDp / 4
            addView(
                previewView,
                LinearLayout.LayoutParams(
                    -1,
                    (previewHeightDp
                        .coerceIn(64, 160)
                        .dp()),
                ),
            )
        }
        val scrollView = ScrollView(context).apply {
            addView(
                content,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ),
            )
        }
        val dialog = AlertDialogBuilder(context)
            .setTitle(titleResId)
            .setView(scrollView)
            .setNegativeButton(R.string.close, null)
            .setNeutralButton(R.string.reset, null)
            .create()
        // Closing the channel on every dismissal ends the loop in runHandlePreview, so the
        // launched writer does not outlive the dialog.
        dialog.setOnDismissListener {
            inputCursorInjector.close()
        }
        dialog.show()
        // The button is fetched after show because the dialog creates its buttons then. A click
        // listener set directly on it replaces the dialog's dismissing handler, so reset keeps the
        // dialog open.
        val resetButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        resetButton.setOnClickListener(
            ProgressClickListener2(
                initialSeekProgress,
                minProgress,
                maxProgress,
                isHandleLength,
                showRecommendedMarker,
                handleLengthSeekBar,
                valueLabel,
                inputCursorInjector,
                context,
                percentFormat,
                isVerticalHandle,
            )
        )
    }
}

/**
 * Length is shown as a share of maxProgress, for example 200 of 800 as 25%, with the recommended
 * text in front while the marker is on. Vertical position is shown as progress/100 inside the
 * position-from-top string. Opacity is shown as a bare percentage, so 35 becomes 35%.
 */
fun buildHandleLabel(
    isHandleLength: Boolean,
    context: QuickInputWindowSettingActivity,
    percentFormat: NumberFormat,
    maxProgress: Int,
    showRecommendedHeight: Ref.BooleanRef,
    isVerticalHandle: Boolean,
    displayProgress: Int,
): String {
    if (isHandleLength) {
        val prefix = context.getString(
            R.string.quick_input_handle_length_proportion,
            percentFormat.format(displayProgress.toDouble() / maxProgress),
        )
        return if (showRecommendedHeight.element) {
            "${context.getString(R.string.quick_input_handle_length_recommended)} · $prefix"
        } else {
            prefix
        }
    }
    return if (isVerticalHandle) {
        context.getString(
            R.string.position_from_top,
            percentFormat.format(
                displayProgress.toDouble() / 100,
            ),
        )
    } else {
        percentFormat.format(displayProgress.toDouble() / 100)
    }
}

private val Context.inputDataStore: DataStore<Preferences>
    get() = ContextProvider.dataStore(this)

private fun DataStore<Preferences>.observeEdgeHandleLength() = QuickInputSettings.observeEdgeHandleLength(this)

private fun DataStore<Preferences>.observeEdgeHandleIdleOpacity() = QuickInputSettings.observeEdgeHandleIdleOpacity(this)

/**
 * The vertical position is stored as a Float ratio and reads as 0.5 when unset.
 */
private fun DataStore<Preferences>.observeEdgeHandleVerticalPosition() =
    preferenceFlow(PluginKey<Float>("quickInputEdgeHandleYRatio"), 0.5f)

private fun Context.getDisplayInsets(): EdgeScreenInsets = WindowInsetsHelper2.getDisplayInsets(this)

private fun EdgeScreenInsets.computeCenteredOffset(edgeMarginPx: Int): Int =
    LayoutAnchorUtils.computeCenteredOffset(this, edgeMarginPx)

private fun Int.dp(): Int = DensityUtil.dpToPx(this)

/** The longest handle, in dp: the screen height left between the top and bottom insets. */
private fun QuickInputWindowSettingActivity.maxDimension(): Int {
    val insets = getDisplayInsets()
    val usable = insets.height - insets.insetTop - insets.safeBottomInset
    // For example, a height of 2400 px minus 100 px top and 100 px bottom inset, at density 2.5,
    // gives 880 dp.
    return (usable / resources.displayMetrics.density).toInt().coerceAtLeast(24)
}

/**
 * Stores each value the dialog's seek bar or reset button sends, so the edge handle on screen
 * follows the dialog while it is open: the length in dp (0 for the recommended one), the vertical
 * position as a fraction, or the idle opacity in percent. Ends when the dialog closes the channel.
 */
private suspend fun runHandlePreview(
    changes: CommandChannel,
    isHandleLength: Boolean,
    context: Context,
    isVerticalHandle: Boolean,
) {
    val store = context.inputDataStore
    // Suspends until a value arrives; the loop ends when the channel is closed.
    for (progress in changes.values) {
        // Each value is written in its own edit transaction.
        store.edit {
            when {
                isHandleLength -> it[QuickInputSettings.edgeHandleLengthKey] = progress
                // Percent is turned back into a ratio, so 30 is stored as 0.3.
                isVerticalHandle -> it[PluginKey<Float>("quickInputEdgeHandleYRatio")] = progress / 100f
                else -> it[QuickInputSettings.edgeHandleIdleOpacityKey] = progress
            }
        }
    }
}
