package unnamed;

/** Where a log statement stands in the source: class, method and line. */
public interface LogSiteInfo {
    String getClassName();

    String getMethodName();

    int getLineNumber();
}
