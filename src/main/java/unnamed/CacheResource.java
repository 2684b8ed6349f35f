package unnamed;

/**
 * An image resource in use, with its key and who takes it back; value tells whether it may be
 * kept in the memory cache.
 */
public final class CacheResource {
    public final TypedHolder2 resource;
    public final boolean value;
    public final boolean isRecyclable;
    public final CacheKey key;
    public final BitmapPoolHolder listener;

    public CacheResource(TypedHolder2 resource, boolean value, boolean isRecyclable, CacheKey key, BitmapPoolHolder listener) {
        this.resource = resource;
        this.value = value;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }
}
