/*
 * Coroutine frame for ClipCaptureImporter.prepareSnapshot that keeps its map, position, result and
 * label across suspension points.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapSuspendContinuation extends ContinuationImpl {
    public LinkedHashMap fieldMap;
    public long position;
    public Object result;
    public int label;
    public final ClipCaptureImporter owner;

    public MapSuspendContinuation(ClipCaptureImporter clipCaptureImporter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = clipCaptureImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets prepareSnapshot recognise a resumed frame rather than a fresh
        // call, so it reads its state from here instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareSnapshot(null, null, null, this);
    }
}
