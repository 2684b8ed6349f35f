/*
 * Maps each OverlayStyle constant's ordinal to a fixed case number for switch statements: CARD 1,
 * PILL 2 and INFO_BAR 3. Other ordinals stay 0. Each NoSuchFieldError is swallowed, so loading
 * still succeeds if a constant is missing at run time.
 */
package unnamed;

import app.welrizo.v1.bean.OverlayStyle;

public abstract class OverlayStyleSwitchMap {
    public static final int[] $SwitchMap$app$welrizo$v1$bean$OverlayStyle;

    static {
        int[] iArr = new int[OverlayStyle.values().length];
        try {
            iArr[OverlayStyle.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[OverlayStyle.PILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[OverlayStyle.INFO_BAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$welrizo$v1$bean$OverlayStyle = iArr;
    }
}
