/*
 * Builds a table from TransitionType ordinal to case number once, when the class loads. SLIDE maps
 * to 1, SLIDE_UP to 2, and every other ordinal stays 0.
 */
package unnamed;

import app.welrizo.v1.bean.TransitionType;

// Maps TransitionType ordinals to switch case labels
public abstract class TransitionTypeMapping {
    public static final int[] $SwitchMap$app$welrizo$v1$bean$TransitionType;

    static {
        int[] ordinals = new int[TransitionType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught, so its slot
        // stays 0.
        try {
            ordinals[TransitionType.SLIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransitionType.SLIDE_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$v1$bean$TransitionType = ordinals;
    }
}
