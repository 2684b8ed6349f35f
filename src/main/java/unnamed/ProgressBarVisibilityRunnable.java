/*
 * Runnable that shows or hides a DelayedProgressBar. Mode 0 shows the bar, and any other mode
 * hides it and clears its recorded start time.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressBarVisibilityRunnable implements Runnable {
    public final byte mode;
    public final DelayedProgressBar progressBar;

    public ProgressBarVisibilityRunnable(DelayedProgressBar progressBar, byte mode) {
        this.mode = mode;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        DelayedProgressBar progressBar = this.progressBar;
        switch (mode) {
            case 0:
                // The show time is recorded only when a minimum visible duration is set, which
                // leaves a start time of -1 when there is no minimum.
                if (progressBar.minVisibleMillis > 0) {
                    progressBar.startTimeMillis = SystemClock.uptimeMillis();
                }
                progressBar.setVisibility(0);
                return;
            // For any mode other than 0, the current drawable must be a ProgressDrawable. It is
            // told to hide first, and the bar itself is changed only afterwards.
            default:
                ((ProgressDrawable) progressBar.getCurrentDrawable()).setVisible(false, false, true);
                // The bar's visibility changes only when neither the progress drawable nor the
                // indeterminate drawable is still visible; a null drawable counts as not visible.
                if ((progressBar.getProgressDrawable() == null || !progressBar.getProgressDrawable().isVisible()) && (progressBar.getIndeterminateDrawable() == null || !progressBar.getIndeterminateDrawable().isVisible())) {
                    progressBar.setVisibility(4);
                }
                // The start time is reset on every hide, so a later show never sees a stale value.
                progressBar.startTimeMillis = -1L;
        }
    }
}
