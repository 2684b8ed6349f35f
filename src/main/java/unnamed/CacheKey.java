package unnamed;

/** The key an active image resource is kept under (Glide's cache key, as the app names it). */
public class CacheKey {
}
