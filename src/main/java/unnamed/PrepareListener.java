package unnamed;

import android.media.MediaPlayer;

public final class PrepareListener implements MediaPlayer.OnPreparedListener {
    public final byte kind;
    public final Object target;

    public PrepareListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 1: {
                // The guide video plays, looping and muted, as soon as it is ready.
                GuideVideoPlayer guideVideoPlayer = (GuideVideoPlayer) this.target;
                guideVideoPlayer.readyToPlay = true;
                guideVideoPlayer.start();
                return;
            }
            default: {
                VideoPlayerView videoPlayerView = (VideoPlayerView) this.target;
                videoPlayerView.prepared = true;
                videoPlayerView.setMuted(videoPlayerView.muted);
                videoPlayerView.videoWidth = mediaPlayer.getVideoWidth();
                videoPlayerView.videoHeight = mediaPlayer.getVideoHeight();
                videoPlayerView.updateTextureSize();
                BinaryFunction listener = videoPlayerView.onPrepared;
                if (listener != null) {
                    listener.invoke(Integer.valueOf(videoPlayerView.videoWidth), Integer.valueOf(videoPlayerView.videoHeight));
                }
                return;
            }
        }
    }
}
