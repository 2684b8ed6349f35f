/*
 * Builds a fresh TransitionState in which each field comes either from a source state or from an
 * argument. A bit mask picks the source for each field. The source state is only read, never
 * changed.
 */
package unnamed;

import android.graphics.Rect;

import app.welrizo.v1.bean.enums.AnimationDirection;

public abstract class AnimationConfigs {
    /**
     * Each bit of customOrder that is set takes that field from animationTransitionState; a clear
     * bit keeps the argument. For example, customOrder = 5 (bits 1 and 4) copies visible and
     * enabled and keeps the other eight arguments. If customOrder is 0 the source is never read,
     * so it may be null; any set bit dereferences it.
     */
    public static TransitionState copyWithDefaults(TransitionState animationTransitionState,
                                                   boolean shouldLoop,
                                                   String id,
                                                   boolean narrationTriggered,
                                                   Rect overlayRect,
                                                   AnimationDirection currentAnimationDirection,
                                                   String atsOverlayKey,
                                                   int timeoutInMillis,
                                                   boolean animationCompleted,
                                                   int customOrder) {

        // The bits, from 1 up to 256, map in order to visible, title, enabled, bounds, direction,
        // fullscreen, label, duration and hardwareAccelerated.
        if ((customOrder & 1) != 0) {
            shouldLoop = animationTransitionState.visible;
        }
        if ((customOrder & 2) != 0) {
            id = animationTransitionState.title;
        }
        if ((customOrder & 4) != 0) {
            narrationTriggered = animationTransitionState.enabled;
        }
        if ((customOrder & 8) != 0) {
            overlayRect = animationTransitionState.bounds;
        }
        if ((customOrder & 16) != 0) {
            currentAnimationDirection = animationTransitionState.direction;
        }
        // fullscreen has no matching argument, so a clear 32 bit sets it to false instead of
        // keeping a caller value.
        boolean hideParagraphsRequired = (customOrder & 32) != 0 ? animationTransitionState.fullscreen : false;
        if ((customOrder & 64) != 0) {
            atsOverlayKey = animationTransitionState.label;
        }
        if ((customOrder & 128) != 0) {
            timeoutInMillis = animationTransitionState.duration;
        }
        if ((customOrder & 256) != 0) {
            animationCompleted = animationTransitionState.hardwareAccelerated;
        }

        // A new object is always returned, so callers never share an instance with the source.
        TransitionState animationTransitionState1 = new TransitionState();
        animationTransitionState1.visible = shouldLoop;
        animationTransitionState1.title = id;
        animationTransitionState1.enabled = narrationTriggered;
        animationTransitionState1.bounds = overlayRect;
        animationTransitionState1.direction = currentAnimationDirection;
        animationTransitionState1.fullscreen = hideParagraphsRequired;
        animationTransitionState1.label = atsOverlayKey;
        animationTransitionState1.duration = timeoutInMillis;
        animationTransitionState1.hardwareAccelerated = animationCompleted;
        return animationTransitionState1;
    }
}
