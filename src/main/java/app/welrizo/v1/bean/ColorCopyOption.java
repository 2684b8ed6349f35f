/*
 * Lists the five colour notations offered for copying a colour, and getEntries returns the
 * values() list wrapped once when the enum loads.
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import unnamed.EnumWrapperFactory;

public enum ColorCopyOption {
    HEX,
    RGB,
    HSL,
    HSB,
    CMYK;

    private static final EnumEntries $ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
