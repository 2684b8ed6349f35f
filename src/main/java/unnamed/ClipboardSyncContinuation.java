/*
 * Continuation used to resume ClipShareUtilsKt.collectAttachments. invokeSuspend stores the
 * incoming result, marks label, and re-enters that function with null arguments and this
 * continuation.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import app.welrizo.clipboard.ClipData;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipboardSyncContinuation extends ContinuationImpl {
    public Context context;

    public ClipData clipData;

    public Uri uri;

    public Iterator iterator;

    public ArrayList items;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, per the Kotlin coroutine
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return ClipShareUtilsKt.collectAttachments(null, null, this);
    }

    public ClipboardSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;
}
