/*
 * Handles MediaPlayer errors in one of two ways chosen by the constructor: logging them with the
 * guide video asset name, or forwarding them to a video view's onError action.
 */
package unnamed;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final byte kind;
    public final Object payload;

    public ErrorListener(String asset, GuideVideoPlayer player) {
        this.kind = (byte) 0;
        this.payload = asset;
    }

    public ErrorListener(VideoPlayerView videoPlayerView) {
        this.kind = (byte) 1;
        this.payload = videoPlayerView;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mp, int message, int which) {
        byte b = this.kind;
        Object obj = this.payload;
        switch (b) {
            case 0:
                LogUtil.logException("Guide video playback error: what=" + message + " extra=" + which + " asset=" + (String) obj, "IntroOnboarding", null);
                // Returning false leaves the error unhandled, so MediaPlayer goes on to call its
                // completion listener.
                return false;
            default:
                Action action = ((VideoPlayerView) obj).onError;
                if (action != null) {
                    action.invoke();
                }
                // Returning true marks the error as handled, so no completion callback follows,
                // even when no action is set.
                return true;
        }
    }
}
