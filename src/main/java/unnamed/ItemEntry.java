package unnamed;

/** A row of a built form that shows one field (request). */
public final class ItemEntry {
    public final ClipRequest2 request;

    public ItemEntry(ClipRequest2 request) {
        this.request = request;
    }
}
