/*
 * Error listener for video on three kinds of surface, chosen by which constructor built it.
 * onError checks detailView first, then mediaHolder, and otherwise falls to the renderer case. A
 * detail view gets a fallback posted to it. A media page hides the video and shows its buttons. A
 * renderer swaps in a file icon, but only while its render is still current. Every path returns
 * true, so MediaPlayer treats the error as handled and does not go on to call the completion
 * listener.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import app.welrizo.sdk.ClipPreviewItem;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    /**
     * In the renderer case this holds the render generation the listener was made for; the byte
     * constructors store their kind value here instead.
     */
    public final int index;
    public final ClipDetailRenderer holder;
    public final VideoView videoView;
    public final ClipPreviewItem.Video video;

    /** Kind 0: a ClipDetailView's video of item failed, so the view falls back to its file summary. */
    public final ClipDetailView detailView;
    public final ActionItem item;

    /** Kind 1: a media viewer page's video failed, so the page shows its file icon and open button. */
    public final ClipMediaViewHolder mediaHolder;

    /**
     * Renderer case: id should be the renderer's renderGeneration when the listener is created, so
     * that later errors can be matched against it.
     */
    public VideoErrorListener(int id, ClipDetailRenderer clipDetailRenderer, VideoView videoView, ClipPreviewItem.Video video) {
        this.index = id;
        this.holder = clipDetailRenderer;
        this.videoView = videoView;
        this.video = video;
        this.detailView = null;
        this.item = null;
        this.mediaHolder = null;
    }

    public VideoErrorListener(ClipDetailView detailView, ActionItem item, byte kind) {
        this.index = kind;
        this.holder = null;
        this.videoView = null;
        this.video = null;
        this.detailView = detailView;
        this.item = item;
        this.mediaHolder = null;
    }

    public VideoErrorListener(VideoView videoView, ClipMediaViewHolder mediaHolder, byte kind) {
        this.index = kind;
        this.holder = null;
        this.videoView = videoView;
        this.video = null;
        this.detailView = null;
        this.item = null;
        this.mediaHolder = mediaHolder;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        ClipDetailView detail = this.detailView;
        if (detail != null) {
            // The fallback is posted to the view's message queue rather than run inline inside the
            // error callback.
            detail.post(new CallbackRunnable2(detail, this.item, (byte) 2));
            return true;
        }
        ClipMediaViewHolder page = this.mediaHolder;
        if (page != null) {
            // Stops the failed player, removes the video from layout, and shows the page's button
            // container in its place.
            this.videoView.stopPlayback();
            this.videoView.setVisibility(View.GONE);
            page.buttonContainer.setVisibility(View.VISIBLE);
            return true;
        }
        ClipDetailRenderer clipDetailRenderer = this.holder;
        // Example: a listener made with index 3 leaves the view alone once renderGeneration has
        // moved to 4, yet still reports the error as handled.
        int i3 = clipDetailRenderer.renderGeneration;
        int i4 = this.index;
        // Only react when this listener belongs to the current render.
        if (i4 == i3) {
            this.videoView.stopPlayback();
            clipDetailRenderer.showFileIcon(this.video.getInner());
        }
        return true;
    }
}
