package unnamed;

import java.util.Locale;

/** What UrlSchemeRouter does with a link, by its scheme. */
public enum SchemeAction {
    /** No scheme, or one the app does not handle. */
    REJECT,
    /** A web link that is no install link: it opens in the browser. */
    BROWSER,
    /** A plugin install link: it opens the plugins screen's installer. */
    INSTALL,
    /** The app's own welrizo: link, parsed as a deeplink command. */
    DEEPLINK;

    /**
     * The action for a link with the given scheme. isInstallLink tells whether the whole link
     * parsed as an install link; such a link installs whether it is a web link or an app link.
     */
    public static SchemeAction resolve(String scheme, boolean isInstallLink) {
        if (scheme == null) {
            return REJECT;
        }
        String lower = scheme.toLowerCase(Locale.ROOT);
        boolean web = lower.equals("http") || lower.equals("https");
        boolean app = lower.equals("welrizo");
        if (isInstallLink && (web || app)) {
            return INSTALL;
        }
        if (web) {
            return BROWSER;
        }
        return app ? DEEPLINK : REJECT;
    }
}
