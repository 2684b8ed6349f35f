package unnamed;

/** Takes an image resource back when nothing holds it any more. */
public interface BitmapPoolHolder {
    void releaseResource(CacheKey key, CacheResource resource);
}
