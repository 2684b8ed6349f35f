/*
 * Concrete snapshot type that adds nothing to SnapshotBase. It is built either empty or from
 * another snapshot.
 */
package unnamed;

public final class SnapshotState extends SnapshotBase {
    public SnapshotState() {
    }

    public SnapshotState(SnapshotBase value) {
        super(value);
    }
}
