package app.welrizo.v1.bean;

import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum QuickPanelDisplayMode {
    WINDOW,
    NOTIFICATION,
    BOTH;

    /**
     * Built once, when the class loads, from values(), so the entries keep declaration order.
     */
    private static final ExtraList $ENTRIES = EnumWrapperFactory.entriesOf(values());

    public static ExtraList getEntries() {
        return $ENTRIES;
    }
}
