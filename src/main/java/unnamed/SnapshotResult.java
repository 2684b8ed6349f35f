package unnamed;

/**
 * The result of taking a snapshot (SnapshotBlobAndResult pairs it with the snapshot's data).
 */
public interface SnapshotResult {
}
