/*
 * Static tables mapping enum ordinals to small case numbers, used by switches over
 * AnimationDirection and TransitionMode. A slot left at 0 matches no case.
 */
package unnamed;

import app.welrizo.v1.bean.enums.AnimationDirection;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$welrizo$v1$bean$enums$AnimationDirection;
    public static final int[] $SwitchMap$unnamed$TransitionMode;

    static {
        int[] directionMap = new int[AnimationDirection.values().length];
        // Each store is guarded, so a constant missing at run time leaves its slot 0 instead of
        // failing class setup.
        try {
            directionMap[AnimationDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[AnimationDirection.RIGHT_TO_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$v1$bean$enums$AnimationDirection = directionMap;
        int[] modeMap = new int[TransitionMode.values().length];
        try {
            // Maps ordinal 1 to case 1. TransitionMode needs at least two constants, since the
            // catch covers only NoSuchFieldError.
            modeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransitionMode = modeMap;
    }
}
