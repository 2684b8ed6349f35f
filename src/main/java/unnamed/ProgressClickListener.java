/*
 * Click handler that sets a seek bar to a preset value clamped to 0..max; for example progress 150
 * with max 100 sets 100, and -5 sets 0, while a negative max makes coerceIn throw.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class ProgressClickListener implements View.OnClickListener {
    public final AppCompatSeekBar $progressBar;
    public final int $progress;
    public final int $max;

    public ProgressClickListener(AppCompatSeekBar tintedSeekBar, int i, int i2) {
        this.$progressBar = tintedSeekBar;
        this.$progress = i;
        this.$max = i2;
    }

    @Override
    public final void onClick(View v) {
        this.$progressBar.setProgress(kotlin.ranges.RangesKt.coerceIn(this.$progress, 0, this.$max));
    }
}
