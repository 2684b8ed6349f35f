/*
 * Consumer whose kind chooses what happens to each accepted value. With kind 0, a rotation update
 * is posted to the main thread for every registered output. With kind 1, a release completer is
 * completed. Any other kind forwards the value to a CompleterHandle.
 */
package unnamed;

import androidx.core.util.Consumer;

import java.util.Map;
import java.util.Set;

public final class ResultConsumer implements Consumer {
    public final byte kind;
    public final Object target;

    public ResultConsumer(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Map map = (Map) obj2;
                TransformInfo transformInfo = (TransformInfo) obj;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // The relative rotation is the incoming degrees minus the output's own;
                    // mirrored outputs negate it. Example: incoming 90 and output 270 give -180,
                    // or 180 when mirrored, which is then passed to normalizeDegrees.
                    int i2 = transformInfo.rotationDegrees - ((OutputConfig) entry.getKey()).rotationDegrees;
                    if (((OutputConfig) entry.getKey()).mirrored) {
                        i2 = -i2;
                    }
                    int normalizeDegrees = ImageTransforms.normalizeDegrees(i2);
                    Disposable disposable2 = (Disposable) entry.getValue();
                    // getClass on a null entry value throws NullPointerException here, before any
                    // task is posted.
                    disposable2.getClass();
                    // The update runs on the main thread through a posted task rather than on the
                    // caller's thread.
                    MainThreadRunner.post(new DeferredTask(disposable2, normalizeDegrees, -1, (byte) 1));
                }
                return;
            case 1:
                ReleaseCompleter completer = (ReleaseCompleter) obj2;
                LogGate.debug("SurfaceViewImpl", "Safe to release surface.");
                // A null completer still produces the debug line but completes nothing.
                if (completer != null) {
                    completer.complete();
                }
                return;
            default:
                // The surface's result completes the future its completer backs.
                ((CompleterHandle) obj2).onSuccess(obj);
                return;
        }
    }
}
