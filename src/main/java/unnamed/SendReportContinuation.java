package unnamed;

import app.welrizo.sdk.Report;
import app.welrizo.sdk.Reporter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendReportContinuation extends ContinuationImpl {
    public Report report;
    public Object result;
    public int label;
    public final /* synthetic */ Reporter this$0;

    public SendReportContinuation(Reporter reporterHolder, Continuation continuation3) {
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
