package unnamed;

/**
 * The crash reporter's user metadata (TransferProgressMonitor in that role), which owns the custom
 * key maps (ClipCaptureImporter of kind 7): its workers save the keys on their disk-write worker.
 */
public interface UserMetadata {
    MultiServiceHolder workers();

    /** Saves the custom keys of the current session; internal tells the reporter's own keys apart. */
    void writeKeys(java.util.Map<String, String> keys, boolean internal);
}
