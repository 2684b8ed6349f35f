/*
 * Fixed set of banner scopes; getEntries returns an EnumEntries view that
 * EnumWrapperFactory.wrapEnums builds once from values().
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import unnamed.EnumWrapperFactory;

public enum BannerScope {
    HOME,
    MORE,
    GLOBAL,
    HEALTH_ONLY;

    private static final EnumEntries entries;

    static {
        BannerScope[] bannerScopeArr = values();
        entries = EnumWrapperFactory.wrapEnums(bannerScopeArr);
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
