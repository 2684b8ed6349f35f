/*
 * Sources a local clip can come from; getEntries exposes an EnumEntries view that
 * EnumWrapperFactory.wrapEnums builds once from values().
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import unnamed.EnumWrapperFactory;

public enum ClipLocalSource {
    CLIPBOARD,
    SMS,
    SCREENSHOT;

    private static final EnumEntries entries;

    static {
        ClipLocalSource[] clipLocalSourceArr = values();
        entries = EnumWrapperFactory.wrapEnums(clipLocalSourceArr);
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
