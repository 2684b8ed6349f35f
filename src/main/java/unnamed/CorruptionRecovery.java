package unnamed;

import androidx.datastore.core.CorruptionException;

/** Gives the data that replaces a store's corrupt file. */
public interface CorruptionRecovery {
    Object handleCorruption(CorruptionException exception);
}
