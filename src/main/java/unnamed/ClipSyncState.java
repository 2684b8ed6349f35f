/*
 * Mutable holder for a clip list's paging and sync progress, read and written directly through its
 * public fields.
 */
package unnamed;

import app.welrizo.sdk.ClipCursor;
import app.welrizo.v1.bean.ClipPreviewContainer;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;

public final class ClipSyncState {
    public List<ClipPreviewContainer> items = (List) EmptyList.INSTANCE;
    public String token;
    public boolean hasMore;
    public String nextToken;
    public String prevToken;
    public long lastId = -1;
    public long lastOffset = -1;
    public boolean done;
    public boolean paused;
    public String name;
    public boolean enabled;
    public int pageIndex;
    public ClipCursor cursor;
    public int retryCount;
    public long startTime;
    public long endTime;
    public Job status;
    public int errorCode;

    /**
     * Clears only the cursor, retry count and both times; items, tokens, flags and
     * lastId/lastOffset, which start at -1, keep their values.
     */
    public final void reset() {
        this.cursor = null;
        this.retryCount = 0;
        this.startTime = 0L;
        this.endTime = 0L;
    }
}
