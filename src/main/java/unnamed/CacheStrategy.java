package unnamed;

/**
 * Controls how cached data relates to querying for fresh data.
 */
public enum CacheStrategy {
    SHOW_CACHED_AND_REFRESH_ONCE,
    QUERY_BEFORE_SHOW;
}
