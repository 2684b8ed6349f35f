package app.welrizo.v1.bean;

import java.io.Serializable;

import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/**
 * Banner severity. ErrorBannerItemKt maps each constant to its background, text and retry colors.
 */
public enum ErrorType implements Serializable {
    INFO_BLUE,
    INFO_GREEN,
    WARNING,
    ERROR;

    private static final ExtraList $ENTRIES = EnumWrapperFactory.wrapEnums(ErrorType.values());
    public static ExtraList getEntries() {
        return $ENTRIES;
    }
}
