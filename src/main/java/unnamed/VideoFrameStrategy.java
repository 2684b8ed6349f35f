package unnamed;

import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * A clip's video in the platform player, once prepared: its size goes to the renderer.
 */
public final class VideoFrameStrategy implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;
    public final ClipDetailRenderer renderer;
    public final byte kind;

    public VideoFrameStrategy(VideoView videoView, ClipDetailRenderer renderer, byte kind) {
        this.videoView = videoView;
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.renderer.updateMediaDimensions(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
    }
}
