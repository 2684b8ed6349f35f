/*
 * Builds two lookup tables that turn the ordinal of a BuiltInAliasType or QuickInputPrefix
 * constant into a fixed case number starting at 1, so a switch over either enum can branch on
 * stable numbers even if the order of its constants changes. Both tables are filled once in the
 * static initializer and only read afterwards. A constant that is absent from the enum at run time
 * is skipped, and any ordinal without an entry maps to 0.
 */
package unnamed;

import app.welrizo.sdk.BuiltInAliasType;
import app.welrizo.sdk.QuickInputPrefix;

public abstract class EnumSwitchMaps3 {
    /**
     * Indexed by BuiltInAliasType ordinal: FIRST gives 1 and so on up to PIN, which gives 16;
     * every other slot holds 0.
     */
    public static final int[] $SwitchMap$app$welrizo$sdk$BuiltInAliasType;
    public static final int[] $SwitchMap$app$welrizo$sdk$QuickInputPrefix;

    static {
        // Sized from values() at run time so every ordinal of the loaded enum has a slot; a slot
        // that is never assigned keeps the default 0, which matches no numbered case.
        int[] aliasTypeMap = new int[BuiltInAliasType.values().length];
        try {
            // Each assignment sits in its own try, so a NoSuchFieldError for one missing constant
            // skips only that entry and the rest of the table is still filled.
            aliasTypeMap[BuiltInAliasType.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.LAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.CAPTCHA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.URL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.RICH_TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.IMAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.VIDEO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.FILES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.COLOR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.DATE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.TIME.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.NOW.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.TIMESTAMP.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.UUID.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            aliasTypeMap[BuiltInAliasType.PIN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$sdk$BuiltInAliasType = aliasTypeMap;
        // Same scheme for QuickInputPrefix: COLON maps to 1 and so on up to SEMICOLON at 8.
        int[] prefixMap = new int[QuickInputPrefix.values().length];
        try {
            prefixMap[QuickInputPrefix.COLON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            prefixMap[QuickInputPrefix.BACKTICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            prefixMap[QuickInputPrefix.TILDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            prefixMap[QuickInputPrefix.BANG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            prefixMap[QuickInputPrefix.DASH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            prefixMap[QuickInputPrefix.COMMA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            prefixMap[QuickInputPrefix.PERIOD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            prefixMap[QuickInputPrefix.SEMICOLON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$sdk$QuickInputPrefix = prefixMap;
    }
}
