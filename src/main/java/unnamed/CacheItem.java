package unnamed;

/** An observer entry of WorkDatabaseTracker. */
public final class CacheItem {
}
