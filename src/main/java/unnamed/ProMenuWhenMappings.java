package unnamed;

import app.welrizo.v1.bean.enums.ProMenuAction;

// Ordinal lookup table for the pro screen's switch over ProMenuAction: 1 bind (activate), 2 restore,
// 3 license, 4 redeem promo, 5 renew, 6 deactivate.
public abstract class ProMenuWhenMappings {
    public static final int[] $SwitchMap$app$welrizo$v1$bean$enums$ProMenuAction;

    static {
        int[] actionMap = new int[ProMenuAction.values().length];
        try {
            actionMap[ProMenuAction.BIND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[ProMenuAction.RESTORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[ProMenuAction.LICENSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[ProMenuAction.REDEEM_PROMO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[ProMenuAction.RENEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[ProMenuAction.DEACTIVATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$v1$bean$enums$ProMenuAction = actionMap;
    }
}
