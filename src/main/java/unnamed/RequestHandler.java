/*
 * Looks up values by MetadataKey, either fetching with a TagMap or peeking without one.
 */
package unnamed;

public interface RequestHandler {
    Object fetch(MetadataKey metadataKey, TagMap tagMap);

    Object peek(MetadataKey metadataKey);
}
