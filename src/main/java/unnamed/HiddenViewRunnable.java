package unnamed;

import android.view.View;

/** Applies the compact layout of the video controls: narrow players drop the time labels. */
public final class HiddenViewRunnable implements Runnable {
    public final VideoPreviewControls owner;
    public final boolean compact;

    public HiddenViewRunnable(VideoPreviewControls owner, boolean compact) {
        this.owner = owner;
        this.compact = compact;
    }

    @Override
    public final void run() {
        int visibility = this.compact ? View.GONE : View.VISIBLE;
        this.owner.currentTimeText.setVisibility(visibility);
        this.owner.durationText.setVisibility(visibility);
    }
}
