/*
 * Holds the suspended state of ClipKitBootstrapper.bootstrap, with fields that keep its locals
 * alive across suspension. Resuming sets the sign bit of label and calls bootstrap again with this
 * same frame.
 */
package unnamed;

import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.DeviceManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipSyncContinuation3 extends ContinuationImpl {
    public String text;
    public byte[] bytes;
    public ClipManager clipManager;
    public DeviceManager deviceManager;
    public SyncManagers bootstrapContext;
    public ClipboardItem first;
    public ClipboardItem second;
    public Object pending;
    public boolean flag;
    public Object result;
    public int label;
    public final ClipKitBootstrapper this$0;

    public ClipSyncContinuation3(ClipKitBootstrapper clipKitBootstrapper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = clipKitBootstrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // bootstrap reads label and result from this frame to continue where it stopped.
        return this.this$0.bootstrap(this);
    }
}
