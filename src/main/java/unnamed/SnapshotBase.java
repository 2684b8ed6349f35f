package unnamed;

/**
 * The base of a snapshot (SnapshotState): made empty, or as a copy of another snapshot, whose
 * source it keeps.
 */
public abstract class SnapshotBase {
    public final SnapshotBase source;

    public SnapshotBase() {
        this.source = null;
    }

    public SnapshotBase(SnapshotBase source) {
        this.source = source;
    }
}
