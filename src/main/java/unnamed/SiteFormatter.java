package unnamed;

public final class SiteFormatter {
    private SiteFormatter() {
    }

    /** Appends the site as class.method:line. */
    public static void append(int kind, LogSiteInfo site, StringBuilder out) {
        out.append(site.getClassName()).append('.').append(site.getMethodName()).append(':').append(site.getLineNumber());
    }
}
