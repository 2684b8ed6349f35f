package unnamed;

import android.widget.SeekBar;

/**
 * Seeks the player while the user drags the seek bar; the controls stay up and the thumb is left
 * to the user until the drag ends.
 */
public final class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPreviewControls owner;

    public PlaybackSeekListener(VideoPreviewControls owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            this.owner.player.seekTo(progress);
            this.owner.currentTimeText.setText(VideoPreviewControls.formatTime(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        this.owner.userSeeking = true;
        this.owner.removeCallbacks(this.owner.autoHideRunnable);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.owner.userSeeking = false;
        this.owner.ended = false;
        this.owner.updateControls();
        this.owner.scheduleAutoHide();
    }
}
