/*
 * A continuation frame for NearbyInboundProcessor.handleReceivedItem. Its fields keep that suspend
 * function's locals between suspension points.
 */
package unnamed;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.sdk.ImportedItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportContinuation extends ContinuationImpl {
    public ClipDevice device;
    public boolean flag;
    public ImportedItem.Doc item;
    public PendingInfo metadata;
    public CloudSyncCoroutine cloudSync;
    public Object result;
    public IncrementalTransition session;
    public String text;
    public int state;

    public final NearbyInboundProcessor processor;

    public ImportContinuation(NearbyInboundProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Only the frame argument carries data here; the other arguments are passed as null and
        // false. The resumed flag set above lets handleReceivedItem continue from this frame.
        return this.processor.handleReceivedItem(null, null, null, null, false, this);
    }
}
