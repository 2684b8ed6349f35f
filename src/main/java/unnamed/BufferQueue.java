package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The rollout assignments of the crash reporter's session (TransferProgressMonitor in the user
 * metadata role builds it with kind 1); it starts empty.
 */
public final class BufferQueue {
    public final byte kind;
    public final List<Object> items = new ArrayList<>();

    public BufferQueue(byte kind) {
        this.kind = kind;
    }
}
