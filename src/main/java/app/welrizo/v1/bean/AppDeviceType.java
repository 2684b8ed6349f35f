package app.welrizo.v1.bean;

import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum AppDeviceType {
    UNKNOWN,
    DESKTOP,
    LAPTOP,
    PHONE,
    TABLET,
    WATCH,
    TELEVISION;

    private static final ExtraList entries;

    static {
        AppDeviceType[] AppDeviceTypeArr = values();
        // Built once in declaration order; getEntries returns this same list on every call.
        entries = EnumWrapperFactory.wrapEnums(AppDeviceTypeArr);
    }

    public static ExtraList getEntries() {
        return entries;
    }
}
