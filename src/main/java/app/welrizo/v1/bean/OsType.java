/*
 * Identifies an operating system by a fixed lowercase string stored on each constant.
 * Companion.stringToOsType turns free text into a constant by comparing it, lowercased, against
 * each known string in declaration order, and falls back to UNKNOWN.
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EnumWrapperFactory;

public enum OsType {
    Android("android"),
    IOS("ios"),
    MacOs("macos"),
    WatchOs("watchos"),
    TvOs("tvos"),
    Windows("windows"),
    Linux("linux"),
    UNKNOWN("unknown");

    private static final EnumEntries $ENTRIES = EnumWrapperFactory.wrapEnums(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Always lowercase, so stringToOsType can compare it against lowercased input with plain
     * equals.
     */
    private final String osString;

    OsType(String osString) {
        this.osString = osString;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getOsString() {
        return this.osString;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Null or empty input returns UNKNOWN at once. The text "unknown" is never compared and
         * reaches UNKNOWN only through the final fallback, as does any unlisted name such as
         * "ipados".
         */
        public final OsType stringToOsType(String str) {
            if (str != null && str.length() != 0) {
                String lowerCase = str.toLowerCase(Locale.ROOT);
                OsType android = OsType.Android;
                if (lowerCase.equals(android.getOsString())) {
                    return android;
                }
                OsType ios = OsType.IOS;
                if (lowerCase.equals(ios.getOsString())) {
                    return ios;
                }
                OsType macOs = OsType.MacOs;
                if (lowerCase.equals(macOs.getOsString())) {
                    return macOs;
                }
                OsType watchOs = OsType.WatchOs;
                if (lowerCase.equals(watchOs.getOsString())) {
                    return watchOs;
                }
                OsType tvOs = OsType.TvOs;
                if (lowerCase.equals(tvOs.getOsString())) {
                    return tvOs;
                }
                OsType windows = OsType.Windows;
                if (lowerCase.equals(windows.getOsString())) {
                    return windows;
                }
                OsType linux = OsType.Linux;
                if (lowerCase.equals(linux.getOsString())) {
                    return linux;
                }
                return OsType.UNKNOWN;
            }
            return OsType.UNKNOWN;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
