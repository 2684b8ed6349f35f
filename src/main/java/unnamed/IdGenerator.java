/*
 * Holds one process-wide atomic counter, starting at zero, so ids can be handed out without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {

  public static final AtomicLong NEXT_ID = new AtomicLong();
}
