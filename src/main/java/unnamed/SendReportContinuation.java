package unnamed;

import app.welrizo.sdk.Report;

public final class SendReportContinuation extends Continuation2 {
    public Report report;
    public Object result;
    public int label;
    public final /* synthetic */ ReporterHolder this$0;

    public SendReportContinuation(ReporterHolder reporterHolder, Continuation3 continuation3) {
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
