/*
 * Names the two transition styles, SLIDE and SLIDE_UP, with the constants cached as an entries
 * list.
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import unnamed.EnumWrapperFactory;

public enum TransitionType {
    SLIDE, SLIDE_UP;

    private static final EnumEntries $ENTRIES = EnumWrapperFactory.entriesOf(values());


    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
