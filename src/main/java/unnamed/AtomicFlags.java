/*
 * Holds one process-wide boolean flag, shared through a static field and initially false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlags {
	public static final AtomicBoolean flag = new AtomicBoolean(false);
}
