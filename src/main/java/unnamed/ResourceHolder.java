/*
 * Holds one ResourceChannel, fixed at construction and exposed as a public field.
 */
package unnamed;

public final class ResourceHolder {
    public final ResourceChannel channel;

    public ResourceHolder(ResourceChannel channel) {
        this.channel = channel;
    }
}
