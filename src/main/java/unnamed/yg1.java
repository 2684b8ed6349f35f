/*
 * Handler contract that turns a DataStore CorruptionException into a result value.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public interface yg1 {
	Object e(CorruptionException exception);
}
