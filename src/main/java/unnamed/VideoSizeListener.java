/*
 * Routes MediaPlayer size changes to one of two views chosen by kind. It stores the new width and
 * height on that view and then calls the view's update method.
 */
package unnamed;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final byte kind;
    public final Object target;

    public VideoSizeListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // Kind 0 expects a GuideVideoPlayer target and any other kind expects a VideoPlayerView; a
        // target of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                GuideVideoPlayer guideVideoPlayer = (GuideVideoPlayer) this.target;
                // The size is stored before updateTransform runs; for example, a 1920×1080 video
                // becomes the pair (1920, 1080).
                guideVideoPlayer.videoSizeInfo = new Pair2(Integer.valueOf(width), Integer.valueOf(height));
                guideVideoPlayer.updateTransform();
                return;
            default:
                VideoPlayerView videoPlayerView = (VideoPlayerView) this.target;
                videoPlayerView.videoWidth = width;
                videoPlayerView.videoHeight = height;
                videoPlayerView.updateTextureSize();
                return;
        }
    }
}
