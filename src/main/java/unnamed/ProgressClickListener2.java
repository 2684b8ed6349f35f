/*
 * Click handler that moves a seek bar to a clamped value, refreshes its text label and sends a
 * number through a CommandChannel. All inputs are fixed at construction, so every click applies
 * the same value.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSeekBar;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity;

import java.text.NumberFormat;

public final class ProgressClickListener2 implements View.OnClickListener {
    public final int startValue;
    public final int stepValue;
    public final int endValue;
    public final boolean clearOnClick;
    public final Ref.BooleanRef settings;
    public final AppCompatSeekBar seekBar;
    public final TextView valueLabel;
    public final CommandChannel callback;
    public final QuickInputWindowSettingActivity settingActivity;
    public final NumberFormat numberFormat;
    public final boolean isPercent;

    public ProgressClickListener2(int startValue, int stepValue, int endValue,
                                  boolean clearOnClick, Ref.BooleanRef settings,
                                  AppCompatSeekBar seekBar, TextView valueLabel,
                                  CommandChannel callback,
                                  QuickInputWindowSettingActivity settingActivity,
                                  NumberFormat numberFormat, boolean isPercent) {
        this.startValue = startValue;
        this.stepValue = stepValue;
        this.endValue = endValue;
        this.clearOnClick = clearOnClick;
        this.settings = settings;
        this.seekBar = seekBar;
        this.valueLabel = valueLabel;
        this.callback = callback;
        this.settingActivity = settingActivity;
        this.numberFormat = numberFormat;
        this.isPercent = isPercent;
    }

    @Override
    public final void onClick(View view) {
        // The new position is startValue clamped to the range stepValue..endValue.
        int value = kotlin.ranges.RangesKt.coerceIn(startValue, stepValue, endValue);
        // Kotlin's coerceIn throws IllegalArgumentException when stepValue exceeds endValue.
        // Otherwise, a startValue of 150 with the range 10..100 gives 100, and a startValue of 5
        // gives 10.
        boolean clear = clearOnClick;
        if (clear) {
            // The shared flag is raised before the label is built, so buildHandleLabel already
            // sees it as true.
            settings.element = true;
        }
        seekBar.setProgress(value);
        // The label is built from the clamped value even when clearing.
        String label = QuickInputHandleDialogCoroutineKt.buildHandleLabel(
                clear, settingActivity, numberFormat, endValue, settings, isPercent, value);
        valueLabel.setText(label);
        // When clearing, the callback receives 0, while the seek bar keeps the clamped position.
        if (clear) {
            value = 0;
        }
        callback.send(value);
    }
}
