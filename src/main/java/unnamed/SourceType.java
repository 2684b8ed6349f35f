package unnamed;

/** Where the clipboard logcat stream runs; null while it runs nowhere. */
public enum SourceType {
    Local
}
