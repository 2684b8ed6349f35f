package app.welrizo.v1.bean;

import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum BannerScope {
    HOME,
    MORE,
    GLOBAL,
    HEALTH_ONLY;

    private static final ExtraList entries;

    static {
        BannerScope[] bannerScopeArr = values();
        // Built once from values(), so entries follow declaration order.
        entries = EnumWrapperFactory.wrapEnums(bannerScopeArr);
    }

    public static ExtraList getEntries() {
        return entries;
    }
}
