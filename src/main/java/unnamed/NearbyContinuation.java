/*
 * Kotlin coroutine continuation for ClipHelpers.pushDocNearby. invokeSuspend records the resumed
 * value, marks label with the sign bit as a resumption, and re-enters pushDocNearby with this
 * object.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.ClipDocBundle;
import app.welrizo.sdk.NearbySyncManager;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NearbyContinuation extends ContinuationImpl {
    /**
     * The fields from here down to element are public slots that pushDocNearby can fill before
     * suspending and read back on resumption.
     */
    public Context context;
    public ClipDocBundle bundle;
    public NearbySyncManager syncManager;
    public ArrayList items;
    public Iterator iterator;
    public Object element;
    public Object result;
    public int label;
    public final ClipHelpers this$0;

    public NearbyContinuation(ClipHelpers noopSink, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = noopSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushDocNearby(null, null, this);
    }
}
