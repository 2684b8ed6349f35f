package unnamed;

/** A request that hands itself back to its owner once it has finished. */
public final class GlideRequest {
    public interface Owner {
        void finish(GlideRequest request);
    }

    public final Owner owner;

    public GlideRequest(Owner owner) {
        this.owner = owner;
    }
}
