/*
 * Suspend frame for ContinuationBridge.sync. Its public fields hold the values sync keeps across
 * suspension points, and step records where to continue. Resuming stores the incoming result and
 * re-enters sync with this same frame.
 */
package unnamed;

import app.welrizo.clipboard.Clip;
import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.CloudFileChange;
import app.welrizo.sdk.CloudLocalFile;
import app.welrizo.sdk.DeviceRef;
import app.welrizo.sdk.ImportedItem;

import java.util.List;

public final class SyncContinuation2 extends SuspendFrame {
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    public boolean flag0;
    public boolean flag4;
    public boolean flag5;
    public int step;
    public ImportedItem importedItem;
    public String path;
    public String label;
    public DeviceRef deviceRef;
    public List items;
    public CloudLocalFile cloudLocalFile;
    public CloudFileChange cloudFileChange;
    public ClipHistoryItem clipHistoryItem;
    public IncrementalTransition transferTask;
    public SyncReason trigger;
    public PendingInfo task;
    public int resultState;
    public Clip clip;
    public Object result;
    public int labelIndex;
    public final ContinuationBridge owner;

    public SyncContinuation2(ContinuationBridge continuationBridge, SuspendFrame frame) {
        super(frame);
        this.owner = continuationBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultState before re-entering. sync can test that bit to tell
        // resuming this frame apart from a first call.
        this.resultState |= Integer.MIN_VALUE;
        return owner.sync(null, false, null, this);
    }
}
