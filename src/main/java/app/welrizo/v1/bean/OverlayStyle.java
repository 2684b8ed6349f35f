package app.welrizo.v1.bean;

import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum OverlayStyle {
    CARD,
    PILL,
    INFO_BAR;

    /**
     * Built once from values(), keeping declaration order.
     */
    private static final ExtraList $ENTRIES = EnumWrapperFactory.wrapEnums(values());
    public static ExtraList getEntries() {
        return $ENTRIES;
    }
}
