/*
 * Adapts platform WindowInsetsAnimation callbacks to a BaseInjector dispatcher that works with
 * InsetsAnimation wrappers. stateFor caches one wrapper per platform animation, so prepare, start,
 * progress and end all see the same object. onEnd drops that cache entry. onProgress refills a
 * single reused list and passes a read-only view of it to the dispatcher on every frame.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackAdapter extends WindowInsetsAnimation.Callback {
    public final HashMap animationStates = new HashMap();
    public final BaseInjector animationDispatcher;
    @Nullable
    public List currentAnimations;
    @Nullable
    public ArrayList mutableAnimations;

    public InsetsAnimationCallbackAdapter(@NonNull BaseInjector animationDispatcher) {
        // Mode 0 is DISPATCH_MODE_STOP, so the platform does not dispatch these animations on to
        // child views.
        super(0);
        this.animationDispatcher = animationDispatcher;
    }

    @NonNull
    public final InsetsAnimation stateFor(@NonNull WindowInsetsAnimation anim) {
        HashMap states = this.animationStates;
        InsetsAnimation state = (InsetsAnimation) states.get(anim);

        if (state == null) {
            // A new wrapper starts with zeroed values, and all its state is taken from the
            // platform animation it wraps.
            state = new InsetsAnimation(0, null, 0L);
            state.impl = new WrappedInsetsAnimation(anim);
            states.put(anim, state);
        }

        return state;
    }


    public final void onEnd(@NonNull WindowInsetsAnimation animation) {
        this.animationDispatcher.onAttach(this.stateFor(animation));
        // Removal comes after dispatch so that the call above gets the cached wrapper instead of a
        // fresh one. Removing it also keeps ended animations from piling up in the map.
        this.animationStates.remove(animation);
    }


    public final void onPrepare(@NonNull WindowInsetsAnimation animation) {
        this.animationDispatcher.onDetach(this.stateFor(animation));
    }


    public final WindowInsets onProgress(@NonNull WindowInsets rawInsets, @NonNull List runningAnimations) {
        ArrayList animations;

        // The list and its unmodifiable view are created once. Later frames clear and refill the
        // same list, so currentAnimations always shows the current frame.
        if (this.mutableAnimations == null) {
            this.mutableAnimations = new ArrayList<InsetsAnimation>(runningAnimations.size());
            this.currentAnimations = (List) Collections.unmodifiableList(this.mutableAnimations);
        } else {
            this.mutableAnimations.clear();
        }

        animations = this.mutableAnimations;

        // The loop walks backwards, so wrappers are added in the reverse of the platform's order.
        // Each wrapper's fraction is updated before it is added.
        for(int i = runningAnimations.size() - 1; i >= 0; --i) {
            WindowInsetsAnimation anim = (WindowInsetsAnimation)runningAnimations.get(i);
            InsetsAnimation state = this.stateFor(anim);
            float progress = anim.getFraction();
            state.impl.setFraction(progress);
            animations.add(state);
        }

        // The returned insets are whatever the dispatcher produces from the wrapped raw insets.
        InsetsCompat insets = InsetsCompat.applyWindowInsets(null, rawInsets);
        return this.animationDispatcher.onApplyInsets(insets, this.currentAnimations).getWindowInsets();
    }


    @NonNull
    public final WindowInsetsAnimation.Bounds onStart(@NonNull WindowInsetsAnimation animation, @NonNull WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimation state = this.stateFor(animation);
        OverlayStack boundsCompat = new OverlayStack(bounds);
        // The dispatcher may return different bounds; their lower and upper insets are converted
        // back into platform bounds.
        boundsCompat = this.animationDispatcher.onUpdate(state, boundsCompat);
        AnimationHelper.ensureInitialized();

        return AnimationHelper.toPlatformBounds(((BoundsInsets) boundsCompat.lowerBound).toPlatform(), ((BoundsInsets) boundsCompat.upperBound).toPlatform());
    }
}
