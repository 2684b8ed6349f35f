package unnamed;

import app.welrizo.sdk.ClipPreviewItem;

/**
 * What the inline player of a clip's video does after a playback error, once it has released
 * itself: the video's file icon takes its place, unless a later render replaced the preview.
 */
public final class VideoRetryAction {
    public final int generation;
    public final ClipDetailRenderer renderer;
    public final ClipPreviewItem.Video video;

    public VideoRetryAction(int generation, ClipDetailRenderer renderer, ClipPreviewItem.Video video) {
        this.generation = generation;
        this.renderer = renderer;
        this.video = video;
    }

    public final void invoke() {
        if (this.renderer.renderGeneration == this.generation) {
            this.renderer.showFileIcon(this.video.getInner());
        }
    }
}
