package unnamed;

/** The way of granting READ_LOGS the route chooser recommends. */
public enum RecommendedMethod {
    Shizuku,
    Adb
}
