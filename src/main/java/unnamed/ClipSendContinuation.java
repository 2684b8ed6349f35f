/*
 * Suspended state for NearbyInboundProcessor.processClip: the L$, Z$ and I$0 fields keep that
 * method's locals across a suspension, and label records where it resumes. invokeSuspend stores
 * the resumed value in result and sets the sign bit of label. It then re-enters processClip with
 * null and false placeholders, because the real state travels in this object.
 */
package unnamed;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipDevice;
import app.welrizo.sdk.ClipHistoryItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipSendContinuation extends ContinuationImpl {
    public String L$0;
    public InboundPayload L$1;
    public Clip L$2;
    public ClipHistoryItem L$3;
    public ClipDevice L$4;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public boolean Z$4;
    public int I$0;
    public Object result;
    public int label;
    public final NearbyInboundProcessor this$0;

    public ClipSendContinuation(NearbyInboundProcessor nearbyInboundProcessor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = nearbyInboundProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processClip(null, null, null, null, null, false, false, this);
    }
}
