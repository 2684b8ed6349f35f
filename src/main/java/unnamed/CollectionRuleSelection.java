package unnamed;

/**
 * A collection dragged to a new place and the deletable neighbour it is placed against: before the
 * neighbour when {@code before} is true (it became the first), otherwise after it.
 */
public final class CollectionRuleSelection {
    public final String id;
    public final String anchorId;
    public final boolean before;

    public CollectionRuleSelection(String id, String anchorId, boolean before) {
        this.id = id;
        this.anchorId = anchorId;
        this.before = before;
    }
}
