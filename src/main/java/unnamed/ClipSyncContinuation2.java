/*
 * Holds the suspended state of HistoryLoader.loadFolderItems: the fields keep its locals (app,
 * manager, seen map, filter, items) across a suspension, and resuming hands control straight back
 * to that method with this object.
 */
package unnamed;

import android.app.Application;

import app.welrizo.sdk.ClipFilterExpr;
import app.welrizo.sdk.ClipManager;

import java.util.ArrayList;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipSyncContinuation2 extends ContinuationImpl {
    public Application app;
    public ClipManager manager;
    public Map seen;
    public ClipFilterExpr filter;
    public ArrayList items;
    public Object result;
    public int label;
    public final HistoryLoader loader;

    public ClipSyncContinuation2(HistoryLoader historyLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = historyLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the coroutine convention that lets loadFolderItems
        // recognise this object as its own resumed frame rather than a caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadFolderItems(this);
    }
}
