package unnamed;

import android.animation.ValueAnimator;

/**
 * The quick input panel's visibility animation: the requested state, the state it is animating to
 * and the one it last settled in, the running animator and its generation (a listener of an older
 * generation is stale), and the start/end steps and callback waiting for the next run.
 */
public final class AnimState {
    public int generation;
    public ValueAnimator animator;
    /** The fade animator of a show from the floating window (cancelled with animator on hide). */
    public ValueAnimator alphaAnimator;
    /** The window y before a show moved it; put back once the panel has settled hidden. */
    public Integer savedY;
    /** The window width before a hide narrowed it; dropped once the panel has settled hidden. */
    public Integer savedWidth;
    public VisibilityState state;
    public VisibilityState targetState;
    public VisibilityState settledState;
    public Object pendingStart;
    public Object pendingEnd;
    public Object pendingCallback;
}
