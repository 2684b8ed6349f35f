/*
 * A continuation frame for QuickInputSettingsPage.buildWindowSettings. Its fields keep that
 * suspend function's locals across suspension points, and invokeSuspend resumes the function by
 * handing this frame back.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormatContinuation extends ContinuationImpl {
    public List items;
    public Object owner;
    public Object target;
    public Object source;
    public Serializable serializable;
    public Object current;
    public Object previous;
    public Object element;
    public Context context;
    public Object[] args;
    public NumberFormat numberFormat;
    public int index;
    public int count;
    public int total;
    public boolean enabled;
    public boolean changed;
    public Object result;
    public int state;

    public final QuickInputSettingsPage page;

    public FormatContinuation(QuickInputSettingsPage page, Continuation completion) {
        super(completion);
        this.page = page;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        // Stores the value or failure the suspension resumed with, where buildWindowSettings reads
        // it back.
        this.result = result;
        // Setting the top bit of state marks the call as a resumption with this frame rather than
        // a fresh invocation.
        this.state |= Integer.MIN_VALUE;
        return this.page.buildWindowSettings(this);
    }
}
