package unnamed;

import android.media.MediaPlayer;
import android.widget.VideoView;

import app.welrizo.sdk.ClipPreviewItem;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final int index;
    public final ClipDetailRenderer holder;
    public final VideoView videoView;
    public final ClipPreviewItem.Video video;

    public VideoErrorListener(int id, ClipDetailRenderer clipDetailRenderer, VideoView videoView, ClipPreviewItem.Video video) {
        this.index = id;
        this.holder = clipDetailRenderer;
        this.videoView = videoView;
        this.video = video;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        ClipDetailRenderer clipDetailRenderer = this.holder;
        // The listener compares its own index with the renderer's current generation at the moment
        // of the error.
        int i3 = clipDetailRenderer.renderGeneration;
        int i4 = this.index;
        // Only react when this listener belongs to the current render.
        if (i4 == i3) {
            // Playback stops before the fallback is shown.
            this.videoView.stopPlayback();
            clipDetailRenderer.showFileIcon(this.video.getInner());
        }
        // Returning true marks every error as handled, including stale ones, so the player's
        // completion listener is not called.
        return true;
    }
}
