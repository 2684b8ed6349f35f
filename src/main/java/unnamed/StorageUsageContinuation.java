/*
 * Holds the suspended state of a coroutine that loads a storage usage summary: its step label, the
 * locals it captured and the last value it was resumed with.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.StorageUsage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageUsageContinuation extends ContinuationImpl {

    /**
     * Step counter whose top bit serves as a resume flag.
     */
    public int label;
    public final SetupSupport outer;
    public Context context;
    public StorageUsage storageUsage;
    public Object result;
    public DataDimension helper;

    public StorageUsageContinuation(SetupSupport outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    // Stores the delivered result and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the top bit tells loadUsageSummary that it is being resumed, so it reuses this
        // object and its saved fields instead of starting over.
        label |= 0x80000000;
        return UsageSummaryKt.loadUsageSummary(null, null, this);
    }
}
