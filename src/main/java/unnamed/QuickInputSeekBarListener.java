/*
 * Keeps one quick-input setting in step with a SeekBar. Each progress change rebuilds the value
 * label, writes the value into one of three Ref holders, and invalidates the preview. User-driven
 * changes are also sent on a command channel. The Ref holders come from the constructor, so these
 * writes are seen by anything else holding the same Ref objects.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import android.widget.SeekBar;
import android.widget.TextView;

import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity;

import java.text.NumberFormat;

public final class QuickInputSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final boolean primaryMode;
    public final Ref.BooleanRef dialogState;
    public final TextView valueText;
    public final Ref.IntRef primaryValue;
    public final boolean percentMode;
    public final Ref.FloatRef percentValue;
    public final Ref.IntRef secondaryValue;
    public final PreviewView2 preview;
    public final CommandChannel progressChanges;
    public final QuickInputWindowSettingActivity activity;
    public final NumberFormat numberFormat;
    /**
     * Passed unchanged to buildHandleLabel on every progress change.
     */
    public final int labelValue;

    public QuickInputSeekBarListener(boolean primaryMode, Ref.BooleanRef dialogState, TextView textView, Ref.IntRef primaryValue, boolean percentMode, Ref.FloatRef percentValue, Ref.IntRef secondaryValue, PreviewView2 previewView2, CommandChannel callback3, QuickInputWindowSettingActivity quickInputWindowSettingActivity, NumberFormat numberFormat, int labelValue) {
        this.primaryMode = primaryMode;
        this.dialogState = dialogState;
        this.valueText = textView;
        this.primaryValue = primaryValue;
        this.percentMode = percentMode;
        this.percentValue = percentValue;
        this.secondaryValue = secondaryValue;
        this.preview = previewView2;
        this.progressChanges = callback3;
        this.activity = quickInputWindowSettingActivity;
        this.numberFormat = numberFormat;
        this.labelValue = labelValue;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        boolean primaryMode = this.primaryMode;
        // In primary mode, a user drag clears dialogState before the label is built, so
        // buildHandleLabel sees the cleared flag. Changes made from code leave dialogState as it
        // is.
        if (primaryMode && fromUser) {
            this.dialogState.element = false;
        }
        Ref.BooleanRef dialogState = this.dialogState;
        TextView textView = this.valueText;
        boolean percentMode = this.percentMode;
        textView.setText(QuickInputHandleDialogCoroutineKt.buildHandleLabel(primaryMode, this.activity, this.numberFormat, this.labelValue, dialogState, percentMode, progress));
        // primaryMode is checked before percentMode, so when both are true the raw value goes to
        // primaryValue.
        if (this.primaryMode) {
            this.primaryValue.element = progress;
        } else if (this.percentMode) {
            // The percent holder keeps a fraction: for example, progress 75 is stored as 0.75f.
            this.percentValue.element = progress / 100.0f;
        } else {
            this.secondaryValue.element = progress;
        }
        // The redraw is requested after the new value is stored.
        this.preview.invalidate();
        // Only user changes are sent, so setting progress from code updates the label and holder
        // without emitting on the channel.
        if (fromUser) {
            this.progressChanges.send(progress);
        }
    }

    /**
     * Touch start and stop need no handling, because all the work happens per progress change.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
