package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** The client session of this process's captures, and the counter that numbers them from 1. */
public final class CaptureIds {
    public static final String sessionId = UUID.randomUUID().toString();
    public static final AtomicLong counter = new AtomicLong(0L);

    private CaptureIds() {
    }
}
