/*
 * Forwards MediaPlayer completion to the onCompletion action of the VideoPlayerView. The field is
 * read when playback ends, so an action assigned after this listener was created still runs, and a
 * null action is skipped.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayerView playerView;

    public PlaybackCompletionListener(VideoPlayerView videoPlayerView) {
        this.playerView = videoPlayerView;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        Action action = this.playerView.onCompletion;
        if (action != null) {
            action.invoke();
        }
    }
}
