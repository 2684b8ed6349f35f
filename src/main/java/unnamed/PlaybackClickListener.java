/*
 * Click handler for the playback buttons of a VideoPreviewControls. Action 0 plays, pauses or
 * restarts, and any other action toggles mute. Every click then calls updateControls and
 * scheduleAutoHide on the owner.
 */
package unnamed;

import android.view.View;

public final class PlaybackClickListener implements View.OnClickListener {
    public final byte action;
    public final VideoPreviewControls owner;

    public PlaybackClickListener(VideoPreviewControls ctx, byte b) {
        this.action = b;
        this.owner = ctx;
    }

    @Override
    public final void onClick(View v) {
        byte b = this.action;
        VideoPreviewControls ctx = this.owner;
        switch (b) {
            case 0:
                // After playback has ended, a click clears the ended flag and restarts from
                // position 0 instead of toggling pause.
                if (ctx.ended) {
                    VideoPreviewControls videoPreviewControls = ctx;
                    videoPreviewControls.ended = false;
                    videoPreviewControls.player.seekTo(0);
                    videoPreviewControls.player.start();
                } else if (ctx.player.isPlaying()) {
                    ctx.player.pause();
                } else {
                    ctx.player.start();
                }
                ctx.updateControls();
                ctx.scheduleAutoHide();
                break;
            default:
                VideoPreviewControls videoPreviewControls2 = ctx;
                videoPreviewControls2.player.setMuted(!videoPreviewControls2.player.getMuted());
                ctx.updateControls();
                ctx.scheduleAutoHide();
                break;
        }
    }
}
