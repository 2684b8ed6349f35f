/*
 * Maps each AnimationDirection ordinal to a switch label: LEFT_TO_RIGHT to 1, RIGHT_TO_LEFT to 2,
 * and any other constant to the default 0.
 */
package unnamed;

import app.welrizo.v1.bean.enums.AnimationDirection;

public abstract class AnimationDirectionMap {
    public static final int[] $SwitchMap$app$welrizo$v1$bean$enums$AnimationDirection;

    static {
        int[] iArr = new int[AnimationDirection.values().length];
        // If a constant is missing from the enum at run time, the NoSuchFieldError is swallowed
        // and that slot stays 0.
        try {
            iArr[AnimationDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnimationDirection.RIGHT_TO_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$welrizo$v1$bean$enums$AnimationDirection = iArr;
    }
}
