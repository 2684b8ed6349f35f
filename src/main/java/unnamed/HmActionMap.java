/*
 * Builds a lookup table that maps each QuickAction constant's ordinal to a fixed case number from
 * 1 to 9, so a switch keeps working if the enum's order changes.
 */
package unnamed;

public abstract class HmActionMap {
    public static final int[] $SwitchMap$unnamed$QuickAction;

    static {
        // The table is sized from the enum at run time, and any constant not listed keeps 0. Each
        // assignment is wrapped so that a constant missing at run time, which raises
        // NoSuchFieldError, is skipped instead of failing the whole table.
        int[] actionOrdinals = new int[QuickAction.values().length];
        try {
            actionOrdinals[QuickAction.PREVIEW_WINDOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[QuickAction.COPY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[QuickAction.COPY_MORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[QuickAction.OCR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[QuickAction.WORD_PICKER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[QuickAction.PIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[QuickAction.EDIT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[QuickAction.SAVE_TO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[QuickAction.PLUGINS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        int[] variantOrdinals = new int[ActionVariant.values().length];
        try {
            variantOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variantOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$QuickAction = actionOrdinals;
    }
}
