/*
 * Defines the three paste lists, each with a string id, a display name resource and an icon
 * resource exposed through getters.
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import app.welrizo.v1.R;

import unnamed.EnumWrapperFactory;

public enum PasteListType {
    Default("0", R.string.clip_history, R.drawable.icon_all_history),
    AliasUSER("1", R.string.alias, R.drawable.icon_alias_solid),
    AliasBuiltIn("2", R.string.built_in_alias, R.drawable.icon_alias_dash);

    private static final EnumEntries $ENTRIES = EnumWrapperFactory.wrapEnums(values());
    /**
     * Ids are the fixed strings "0", "1" and "2", separate from the ordinals, so reordering
     * constants does not change them.
     */
    private final String id;
    private final int nameRes;
    private final int iconRes;
    PasteListType(String id, int nameRes, int iconRes) {
        this.id = id;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getId() {
        return this.id;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
