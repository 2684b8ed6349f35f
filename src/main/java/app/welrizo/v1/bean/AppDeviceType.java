/*
 * Fixed set of device kinds; an EnumEntries view of values() is built once in the static
 * initializer by EnumWrapperFactory.wrapEnums and returned by getEntries.
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import unnamed.EnumWrapperFactory;

public enum AppDeviceType {
    UNKNOWN,
    DESKTOP,
    LAPTOP,
    PHONE,
    TABLET,
    WATCH,
    TELEVISION;

    private static final EnumEntries entries;

    static {
        AppDeviceType[] AppDeviceTypeArr = values();
        entries = EnumWrapperFactory.wrapEnums(AppDeviceTypeArr);
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
