package app.welrizo.v1.bean;

import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum ClipLocalSource {
    CLIPBOARD,
    SMS,
    SCREENSHOT;

    private static final ExtraList entries;

    static {
        ClipLocalSource[] clipLocalSourceArr = values();
        // Built once in declaration order and shared by every getEntries call.
        entries = EnumWrapperFactory.wrapEnums(clipLocalSourceArr);
    }

    public static ExtraList getEntries() {
        return entries;
    }
}
