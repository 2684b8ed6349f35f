package app.welrizo.v1.bean;

import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum TransitionType {
    SLIDE, SLIDE_UP;

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final ExtraList $ENTRIES = EnumWrapperFactory.entriesOf(values());


    public static ExtraList getEntries() {
        return $ENTRIES;
    }
}
