/*
 * A frame layout that plays a video URI onto a centred TextureView and serves as a MediaController
 * control target. Playback needs both a URI and a rendering surface, so openVideo is tried from
 * setVideoURI and from onSurfaceTextureAvailable, and only the later of the two builds a
 * MediaPlayer. Playback controls and queries act only while prepared is set and a player exists,
 * otherwise doing nothing or reporting 0 or false. Size changes recompute the texture size so the
 * video keeps its aspect ratio.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import kotlin.Unit;

public final class VideoPlayerView extends FrameLayout implements TextureView.SurfaceTextureListener, MediaController.MediaPlayerControl {
    public final TextureView textureView;
    public Uri videoUri;
    public BinaryFunction onPrepared;
    public Action onError;
    public Action onCompletion;
    public boolean muted;
    public Surface surface;
    public MediaPlayer mediaPlayer;
    public boolean prepared;
    public int videoWidth;
    public int videoHeight;

    public VideoPlayerView(Context context) {
        super(context);
        if (context == null) throw new NullPointerException();

        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        this.textureView = textureView;

        // Gravity.CENTER keeps the texture centred once updateTextureSize shrinks it to the
        // video's proportions.
        addView(textureView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    // Fits the texture inside the view while keeping the video's aspect ratio
    public final void updateTextureSize() {
        int videoW = videoWidth;
        // Nothing happens until the video size is known and the view has been laid out, so scales
        // are never computed from a zero size.
        if (videoW > 0) {
            int videoH = videoHeight;
            if (videoH > 0 && getWidth() != 0 && getHeight() != 0) {
                float scaleX = (float) getWidth() / (float) videoW;
                float scaleY = (float) getHeight() / (float) videoH;
                // Example: a 1080x1920 view and a 1920x1080 video give scaleX 0.5625 and scaleY
                // about 1.78; the smaller wins, so the texture becomes 1080x607, with the fraction
                // truncated.
                float scale = Math.min(scaleX, scaleY);

                TextureView textureView = this.textureView;
                ViewGroup.LayoutParams lp = textureView.getLayoutParams();
                lp.getClass();
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;

                int newW = (int) ((float) videoWidth * scale);
                int newH = (int) ((float) videoHeight * scale);

                // Layout params are reapplied only when the size differs, so repeated calls don't
                // request a new layout each time.
                if (flp.width != newW || flp.height != newH) {
                    flp.width = newW;
                    flp.height = newH;
                    textureView.setLayoutParams(flp);
                }
            }
        }
    }

    public final void openVideo() {
        Uri uri = this.videoUri;
        // Both guards return quietly; the other entry point retries once its missing piece
        // arrives.
        if (uri == null) return;

        Surface surface = this.surface;
        if (surface == null) return;

        // Any existing player is released first, so a new URI or surface replaces the old player
        // rather than running beside it.
        releasePlayer();

        MediaPlayer mp = new MediaPlayer();
        mp.setSurface(surface);
        // Each listener gets this view, so player callbacks report back to it.
        mp.setOnPreparedListener(new PrepareListener(this, (byte) 2));
        mp.setOnVideoSizeChangedListener(new VideoSizeListener(this, (byte) 1));
        mp.setOnCompletionListener(new PlaybackCompletionListener(this));
        mp.setOnErrorListener(new ErrorListener(this));

        Object result;
        // Failures from setDataSource and prepareAsync are caught and reported through onError
        // instead of propagating.
        try {
            mp.setDataSource(getContext(), uri);
            mp.prepareAsync();
            result = Unit.INSTANCE;
        } catch (Throwable exception) {
            result = new Failure2(exception);
        }

        Throwable exc = Result2.exceptionOrNull(result);
        if (exc != null) {
            Action action = onError;
            if (action != null) action.invoke();
        }

        // The player is stored even when preparation failed to start, so releasePlayer can still
        // free it later.
        this.mediaPlayer = mp;
    }

    public final void releasePlayer() {
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.release();
        }
        // Clearing prepared turns every control into a no-op until prepared is set again; with no
        // player, only these fields are reset.
        mediaPlayer = null;
        prepared = false;
    }

    @Override
    public final boolean canPause() { return true; }

    @Override
    public final boolean canSeekBackward() { return true; }

    @Override
    public final boolean canSeekForward() { return true; }

    @Override
    public final int getAudioSessionId() {
        MediaPlayer mp = mediaPlayer;
        // 0 is returned when no player exists.
        return mp != null ? mp.getAudioSessionId() : 0;
    }

    @Override
    public final int getBufferPercentage() { return 0; }

    @Override
    public final int getCurrentPosition() {
        if (prepared) {
            MediaPlayer mp = mediaPlayer;
            if (mp != null) return mp.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public final int getDuration() {
        if (prepared) {
            MediaPlayer mp = mediaPlayer;
            if (mp != null) return mp.getDuration();
        }
        return 0;
    }

    public final boolean getMuted() { return muted; }

    public final Action getOnCompletion() { return onCompletion; }

    public final Action getOnError() { return onError; }

    public final BinaryFunction getOnPrepared() { return onPrepared; }

    @Override
    public final boolean isPlaying() {
        if (prepared) {
            MediaPlayer mp = mediaPlayer;
            if (mp != null) return mp.isPlaying();
        }
        return false;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posting defers the resize to a later UI-thread message, so setLayoutParams isn't called
        // from within the current size change.
        post(this::updateTextureSize);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (surface == null) throw new NullPointerException();
        // The Surface wraps the new SurfaceTexture and is kept for this and later openVideo calls.
        Surface surfaceObj = new Surface(surface);
        this.surface = surfaceObj;
        openVideo();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (surface == null) throw new NullPointerException();
        // The player is released before the surface it draws into.
        releasePlayer();

        Surface old = this.surface;
        if (old != null) {
            old.release();
        }
        this.surface = null;
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (surface == null) throw new NullPointerException();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (surface == null) throw new NullPointerException();
    }

    @Override
    public final void pause() {
        // start, pause and seekTo are all ignored until the player is prepared.
        if (prepared) {
            MediaPlayer mp = mediaPlayer;
            if (mp != null) mp.pause();
        }
    }

    @Override
    public final void seekTo(int pos) {
        if (prepared) {
            MediaPlayer mp = mediaPlayer;
            if (mp != null) mp.seekTo(pos);
        }
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
        // Muting sets both channels to 0 and unmuting sets them to full volume 1; without a player
        // only the flag is stored.
        float volume = muted ? 0.0f : 1.0f;
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.setVolume(volume, volume);
        }
    }

    public final void setOnCompletion(Action listener) {
        this.onCompletion = listener;
    }

    public final void setOnError(Action listener) {
        this.onError = listener;
    }

    public final void setOnPrepared(BinaryFunction listener) {
        this.onPrepared = listener;
    }

    public final void setVideoURI(Uri uri) {
        if (uri == null) throw new NullPointerException();
        // If the surface isn't ready yet, openVideo returns early and playback opens later from
        // onSurfaceTextureAvailable.
        this.videoUri = uri;
        openVideo();
    }

    @Override
    public final void start() {
        if (prepared) {
            MediaPlayer mp = mediaPlayer;
            if (mp != null) mp.start();
        }
    }
}
