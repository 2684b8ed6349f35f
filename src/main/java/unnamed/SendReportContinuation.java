package unnamed;

import app.welrizo.sdk.Report;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendReportContinuation extends ContinuationImpl {
    public Report report;
    public Object result;
    public int label;
    public final /* synthetic */ ReporterHolder this$0;

    public SendReportContinuation(ReporterHolder reporterHolder, Continuation continuation3) {
        super(continuation3);
        this.this$0 = reporterHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.send((Report) null, this);
    }
}
