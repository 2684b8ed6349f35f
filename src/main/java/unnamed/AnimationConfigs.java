package unnamed;

import android.graphics.Rect;

import app.welrizo.v1.bean.enums.AnimationDirection;

public abstract class AnimationConfigs {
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

        TransitionState animationTransitionState1 = new TransitionState();
        boolean bl2 = shouldLoop;
        animationTransitionState1.visible = bl2;
        String string2 = id;
        animationTransitionState1.title = string2;
        boolean deterministic = narrationTriggered;
        animationTransitionState1.enabled = deterministic;
        Rect connectionInfo = overlayRect;
        animationTransitionState1.bounds = connectionInfo;
        AnimationDirection earlyAdopters = currentAnimationDirection;
        animationTransitionState1.direction = earlyAdopters;
        boolean bl10 = hideParagraphsRequired;
        animationTransitionState1.fullscreen = bl10;
        String string4 = atsOverlayKey;
        animationTransitionState1.label = string4;
        int i = timeoutInMillis;
        animationTransitionState1.duration = i;
        boolean bl11 = animationCompleted;
        animationTransitionState1.hardwareAccelerated = bl11;
        return animationTransitionState1;
    }
}
