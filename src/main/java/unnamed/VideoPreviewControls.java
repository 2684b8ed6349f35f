/*
 * Lays a tap-to-toggle control overlay over a VideoPlayerView: a round play/pause button in the
 * centre, and a bottom row with the current time, a seek bar, the duration and a mute button.
 * updateControls redraws icons, labels and the seek bar from the player. setShown fades the layer
 * in or out, restarts progressUpdater and arms a 3-second auto-hide while playback runs. Every
 * touch is consumed: a tap toggles the controls through performClick, and a move past the touch
 * slop drags the host window through callbacks. The shown, ended, userSeeking and dragging flags
 * are shared across these methods, and both posted tasks are removed on detach.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.welrizo.v1.R;

import java.util.Arrays;

import kotlin.Unit;

public final class VideoPreviewControls extends FrameLayout {
    /**
     * May be null; then no window is notified of visibility changes and no drag can start.
     */
    public final PreviewWindowCallbacks callbacks;
    public final TextView currentTimeText;
    /**
     * Raw screen coordinates of the last down event; each move measures its offset from here, not
     * from the previous move.
     */
    public float downX;
    public float downY;
    /**
     * True from the moment a move passes touchSlop until the gesture ends; while it is true,
     * lifting the finger does not count as a click.
     */
    public boolean dragging;
    /**
     * Set when playback completes; makes the main button show the replay icon and description.
     */
    public boolean ended;
    public final TextView hintLabel;
    public final ImageButton muteButton;
    public final ImageButton playPauseButton;
    public final VideoPlayerView player;
    public final SeekBar seekBar;
    /**
     * Whether the controls should be visible. It flips at once in setShown, before any fade ends.
     */
    public boolean shown;
    public final TextView durationText;
    public final LinearLayout bottomRow;
    public final FrameLayout controlsLayer;
    /**
     * Posted at construction and again each time the controls are shown; removed on detach.
     */
    public final TaskRunnable progressUpdater;
    /**
     * While true, updateControls leaves the seek bar's progress alone, and neither
     * scheduleAutoHide nor hideIfPlaying hides the controls.
     */
    public boolean userSeeking;
    /**
     * Distance in pixels a finger must travel before a touch becomes a window drag.
     */
    public final int touchSlop;
    /**
     * Posted 3000 ms after scheduleAutoHide while playback runs; removed on hide, on each
     * reschedule and on detach.
     */
    public final RunnableTask autoHideRunnable = new RunnableTask(this, (byte) 1);

    public VideoPreviewControls(Context context, VideoPlayerView player, PreviewWindowCallbacks binderWrapper) {
        super(context);
        this.player = player;
        this.callbacks = binderWrapper;
        this.controlsLayer = new FrameLayout(context);
        this.playPauseButton = new ImageButton(context);
        this.bottomRow = new LinearLayout(context);
        TextView label = createLabel();
        this.currentTimeText = label;
        TextView label2 = createLabel();
        this.durationText = label2;
        SeekBar seekBar = new SeekBar(context);
        this.seekBar = seekBar;
        ImageButton imageButton = new ImageButton(context);
        this.muteButton = imageButton;
        TextView label3 = createLabel();
        this.hintLabel = label3;
        // Starts shown, so the first tap hides the controls.
        this.shown = true;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.progressUpdater = new TaskRunnable(this, (byte) 13);
        View view = new View(context);
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, -1946157056}));
        // The 96dp bottom strip is added first, so the bottom row and the other children added
        // later draw over it.
        this.controlsLayer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp(96), Gravity.BOTTOM));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(-1946157056);
        this.playPauseButton.setBackground(gradientDrawable);
        this.playPauseButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int dp = dp(16);
        this.playPauseButton.setPadding(dp, dp, dp, dp);
        this.playPauseButton.setOnClickListener(new PlaybackClickListener(this, (byte) 0));
        // The 64dp round button sits in the middle.
        this.controlsLayer.addView(this.playPauseButton, new FrameLayout.LayoutParams(dp(64), dp(64), Gravity.CENTER));
        seekBar.setOnSeekBarChangeListener(new PlaybackSeekListener(this));
        imageButton.setBackground(null);
        imageButton.setOnClickListener(new PlaybackClickListener(this, (byte) 1));
        this.bottomRow.setOrientation(LinearLayout.HORIZONTAL);
        this.bottomRow.setGravity(Gravity.CENTER_VERTICAL);
        this.bottomRow.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the seek bar all the width left after both labels and the
        // 48dp mute button.
        this.bottomRow.addView(seekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        this.bottomRow.addView(label2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.bottomRow.addView(imageButton, new LinearLayout.LayoutParams(dp(48), dp(48)));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp(48), Gravity.BOTTOM);
        layoutParams.setMarginStart(dp(40));
        layoutParams.setMarginEnd(dp(40));
        layoutParams.bottomMargin = dp(4);
        this.controlsLayer.addView(this.bottomRow, layoutParams);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setCornerRadius(dp(6));
        gradientDrawable2.setColor(-1946157056);
        label3.setBackground(gradientDrawable2);
        label3.setPadding(dp(6), dp(2), dp(6), dp(2));
        // Invisible rather than gone, so the hint keeps its place in the layout.
        label3.setVisibility(View.INVISIBLE);
        this.controlsLayer.addView(label3, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, 8388691));
        // The controls layer fills this view, so fades and visibility changes act on all controls
        // at once.
        addView(this.controlsLayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // When playback completes, the controls are shown again in the replay state.
        player.setOnCompletion(() -> {
            showOnCompletion(this);
            return Unit.INSTANCE;
        });
        setClickable(true);
        // Fills icons, descriptions and times once before the first progress update runs.
        updateControls();
        // Queued with post, so it runs later on the UI thread rather than during construction.
        post(this.progressUpdater);
        post(new RunnableTask(this, (byte) 2));
    }

    /**
     * Checked here because shown may be true again by the time this runs, e.g. after a tap during
     * the 200 ms fade-out; the layer then stays visible.
     */
    public static void hideControlsLater(VideoPreviewControls videoPreviewControls) {
        if (videoPreviewControls.shown) {
            return;
        }
        videoPreviewControls.controlsLayer.setVisibility(View.INVISIBLE);
    }

    /**
     * ended is set before updateControls so the replay icon is drawn, and only then are the
     * controls shown.
     */
    public static final void showOnCompletion(VideoPreviewControls videoPreviewControls) {
        videoPreviewControls.ended = true;
        videoPreviewControls.updateControls();
        videoPreviewControls.setShown(true);
    }

    /**
     * Hides only while playing and not seeking, so a paused video or one being scrubbed keeps its
     * controls.
     */
    public static final void hideIfPlaying(VideoPreviewControls videoPreviewControls) {
        if (videoPreviewControls.player.isPlaying() && !videoPreviewControls.userSeeking) {
            videoPreviewControls.setShown(false);
        }
    }

    /**
     * Counts whole seconds, and minutes are not wrapped into hours: 125000 ms gives 2:05, 3725000
     * ms gives 62:05, and anything below 1000 gives 0:00.
     */
    public static String formatTime(int millis) {
        Object[] objArr = new Object[2];
        int i2 = millis / 1000;
        objArr[0] = Integer.valueOf(i2 / 60);
        objArr[1] = Integer.valueOf(i2 % 60);
        return String.format("%d:%02d", Arrays.copyOf(objArr, 2));
    }

    private void setShown(boolean z) {
        this.shown = z;
        PreviewWindowCallbacks binderWrapper = this.callbacks;
        if (binderWrapper != null) {
            binderWrapper.window.setControlsShown(z);
        }
        // Cancels any running fade, so the new fade starts from the current alpha and the old one
        // cannot finish over it.
        this.controlsLayer.animate().cancel();
        if (z) {
            this.controlsLayer.setVisibility(View.VISIBLE);
            this.controlsLayer.animate().alpha(1.0f).setDuration(200L).start();
            // Removing before posting keeps a single pending progressUpdater even when the
            // controls are shown repeatedly.
            removeCallbacks(this.progressUpdater);
            post(this.progressUpdater);
            scheduleAutoHide();
            return;
        }
        // The layer stays VISIBLE during the 200 ms fade and its end action runs afterwards. The
        // auto-hide timer is cancelled because the controls are already hiding.
        this.controlsLayer.animate().alpha(0.0f).setDuration(200L).withEndAction(new RunnableTask(this, (byte) 0)).start();
        removeCallbacks(this.autoHideRunnable);
    }

    /**
     * Converts dp to pixels with the display density: at a density of 2.75, dp(16) comes from
     * 44.0.
     */
    public final int dp(int value) {
        return RoundingUtils.roundFloat(value * getResources().getDisplayMetrics().density);
    }

    public final TextView createLabel() {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12.0f);
        textView.setPadding(dp(4), 0, dp(4), 0);
        return textView;
    }

    /**
     * Removing first keeps at most one auto-hide pending, so each call restarts the 3 s countdown.
     */
    public final void scheduleAutoHide() {
        removeCallbacks(this.autoHideRunnable);
        if (this.player.isPlaying() && !this.userSeeking) {
            postDelayed(this.autoHideRunnable, 3000L);
        }
    }

    /**
     * Reads duration, position, playing state and muted state from the player and redraws from
     * them; it does not start or stop playback.
     */
    public final void updateControls() {
        VideoPlayerView videoPlayerView = this.player;
        int durationMs = videoPlayerView.getDuration();
        // An unknown negative duration becomes 0. The position is clamped to 0..durationMs.
        if (durationMs < 0) {
            durationMs = 0;
        }
        int pos = RangeUtils.clamp(videoPlayerView.getCurrentPosition(), 0, durationMs);
        int icon;
        // ended is checked first, so the replay icon shows whenever it is set, ahead of the
        // playing state.
        if (this.ended) {
            icon = R.drawable.ic_video_replay;
        } else if (videoPlayerView.isPlaying()) {
            icon = R.drawable.ic_video_pause;
        } else {
            icon = R.drawable.ic_video_play;
        }
        playPauseButton.setImageResource(icon);
        ImageButton imageButton1 = this.playPauseButton;
        imageButton1.setContentDescription(getContext()
                .getString(this.ended ? R.string.preview_window_replay : R.string.preview_window_play_pause));
        int volRes;
        if (videoPlayerView.getMuted()) {
            volRes = R.drawable.ic_video_volume_off;
        } else {
            volRes = R.drawable.ic_video_volume;
        }
        muteButton.setImageResource(volRes);
        ImageButton imageButton = this.muteButton;
        Context context2 = getContext();
        int muteRes;
        if (videoPlayerView.getMuted()) {
            muteRes = R.string.preview_window_unmute;
        } else {
            muteRes = R.string.preview_window_mute;
        }
        imageButton.setContentDescription(context2.getString(muteRes));
        // Max is set before progress and the position was clamped, so progress always fits: a
        // duration of 10000 and a position of 12000 give progress 10000 and the labels 0:10 and
        // 0:10.
        this.seekBar.setMax(durationMs);
        // Skipped while the user drags the thumb, so an update does not pull it back; the time
        // labels still update.
        if (!this.userSeeking) {
            this.seekBar.setProgress(pos);
        }
        this.currentTimeText.setText(formatTime(pos));
        this.durationText.setText(formatTime(durationMs));
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onDetachedFromWindow() {
        // Stops both posted tasks so neither runs on a detached view.
        removeCallbacks(this.progressUpdater);
        removeCallbacks(this.autoHideRunnable);
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Compact when narrower than 280 dp. The flag goes to a posted HiddenViewRunnable, which
        // runs after onSizeChanged returns.
        final boolean compact = width < dp(280);
        post(new HiddenViewRunnable(this, compact));
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        event.getClass();
        // Masked action codes: 0 is down, 1 up, 2 move and 3 cancel; any other action is consumed
        // with no effect. Returning true for every event keeps the rest of the gesture coming to
        // this view.
        int action = event.getActionMasked();
        PreviewWindowHost clipPreviewWindow;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        return true;
                    }
                    // A cancelled drag ends manual sizing, and a cancel never counts as a click.
                    if (this.dragging) {
                        if (this.callbacks != null) this.callbacks.window.setManualSize(false);
                    }
                    this.dragging = false;
                    return true;
                }
                // Offsets are measured from the down point, so each move places the window at the
                // saved bounds plus the total travel, without adding up per-move steps.
                float dx = event.getRawX() - this.downX;
                float dy = event.getRawY() - this.downY;
                if (!this.dragging) {
                    // A drag starts only when callbacks exist and either axis passes touchSlop.
                    // Without callbacks, moves are ignored and lifting the finger still clicks.
                    if (this.callbacks != null && (Math.abs(dx) > this.touchSlop || Math.abs(dy) > this.touchSlop)) {
                        this.dragging = true;
                        ViewParent parent = getParent();
                        if (parent != null) {
                            // Keeps a scrolling parent from taking over the gesture once the drag
                            // has begun.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        clipPreviewWindow = this.callbacks.window;
                        clipPreviewWindow.onDragStart();
                        // Bounds are captured once, at drag start; every later move offsets from
                        // this snapshot.
                        this.callbacks.savedBounds = clipPreviewWindow.currentBounds();
                        clipPreviewWindow.setManualSize(true);
                    }
                }
                if (!this.dragging || this.callbacks == null) {
                    return true;
                }
                PreviewWindowHost clipPreviewWindow2 = this.callbacks.window;
                Bounds bounds = this.callbacks.savedBounds;
                // E.g. saved bounds x 100 and y 200 with dx 30.4 and dy -12.0 give x 100 plus
                // roundFloat(30.4) and y 200 plus roundFloat(-12.0).
                clipPreviewWindow2.applyBounds(Bounds.copy(bounds, bounds.x + RoundingUtils.roundFloat(dx), RoundingUtils.roundFloat(dy) + bounds.y, 0, 0, 12));
                return true;
            }
            // Lifting after a drag ends manual sizing; lifting without a drag counts as a tap and
            // toggles the controls.
            if (this.dragging) {
                if (this.callbacks != null) {
                    clipPreviewWindow = this.callbacks.window;
                    clipPreviewWindow.setManualSize(false);
                }
            } else performClick();
            this.dragging = false;
            return true;
        }
        this.downX = event.getRawX();
        this.downY = event.getRawY();
        // Each new gesture starts as a possible tap.
        this.dragging = false;
        return true;
    }

    @Override // android.view.View
    public final boolean performClick() {
        // Calls super first so click listeners and accessibility events still fire, then toggles
        // the controls.
        super.performClick();
        setShown(!this.shown);
        return true;
    }
}
