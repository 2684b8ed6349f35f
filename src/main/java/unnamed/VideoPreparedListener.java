package unnamed;

import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * A platform VideoView's video is ready. Kind 0 (a plugin's video preview) starts playing it;
 * kind 1 (ClipDetailView) reports the video's size to the view's onMediaDimensionsChanged, as the
 * detail's own player does when it is prepared.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;
    public final Object owner;
    public final byte kind;

    public VideoPreparedListener(VideoView videoView, byte kind) {
        this(videoView, null, kind);
    }

    public VideoPreparedListener(VideoView videoView, Object owner, byte kind) {
        this.videoView = videoView;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                this.videoView.start();
                return;
            case 1: {
                ClipDetailView detailView = (ClipDetailView) this.owner;
                BinaryFunction callback = detailView.onMediaDimensionsChanged;
                if (callback != null) {
                    callback.invoke(Integer.valueOf(mediaPlayer.getVideoWidth()), Integer.valueOf(mediaPlayer.getVideoHeight()));
                }
                return;
            }
            default:
                throw new IllegalStateException("VideoPreparedListener: unknown kind " + this.kind);
        }
    }
}
