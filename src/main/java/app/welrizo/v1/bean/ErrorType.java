/*
 * Banner severity levels, each mapped by ErrorBannerItemKt to a background colour resource and
 * declared Serializable.
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

import unnamed.EnumWrapperFactory;

public enum ErrorType implements Serializable {
    INFO_BLUE,
    INFO_GREEN,
    WARNING,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumWrapperFactory.wrapEnums(ErrorType.values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
