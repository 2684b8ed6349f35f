/*
 * Names the kinds of setting rows, each with a fixed integer value.
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import unnamed.EnumWrapperFactory;

public enum SettingItemType {
    /**
     * Values do not follow declaration order: TITLE is -1 and TITLE_WITH_ICON_AND_DESC is 5, so
     * ordinal() cannot stand in for getValue().
     */
    TITLE(-1),
    TITLE_WITH_ICON_AND_DESC(5),
    NORMAL(0),
    SWITCH(1),
    SWITCH_AND_DESC(2),
    BIG_ICON_AND_ARROW(3),
    SUBTITLE_AND_DESC(4);
    
    private final int value;

    private static final EnumEntries $ENTRIES = EnumWrapperFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    SettingItemType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
