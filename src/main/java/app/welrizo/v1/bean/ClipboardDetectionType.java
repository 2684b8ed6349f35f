package app.welrizo.v1.bean;

import unnamed.AlternateNames;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/**
 * Two detection modes. getEntries returns a list built once from values(), in declaration order.
 */
public enum ClipboardDetectionType {

    @AlternateNames("CHECK_IMMEDIATE")
    CHECK_IMMEDIATE,

    @AlternateNames("MONITOR_DELAYED")
    MONITOR_DELAYED;

    private static final ExtraList $ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList getEntries() {
        return $ENTRIES;
    }
}
