package unnamed;

/**
 * The stored data of a snapshot (SnapshotBlobAndResult pairs it with the snapshot's result; it may
 * be absent).
 */
public interface SnapshotBlob {
}
