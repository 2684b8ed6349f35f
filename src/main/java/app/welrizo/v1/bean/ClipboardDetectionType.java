/*
 * Names two modes of clipboard detection, each tagged with an alternate name equal to its constant
 * name, and getEntries exposes the wrapped values() list.
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import unnamed.AlternateNames;
import unnamed.EnumWrapperFactory;

public enum ClipboardDetectionType {

    @AlternateNames("CHECK_IMMEDIATE")
    CHECK_IMMEDIATE,

    @AlternateNames("MONITOR_DELAYED")
    MONITOR_DELAYED;

    private static final EnumEntries $ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
