/*
 * Continuation for OutboundSyncDispatcher's suspending clip-building method. Its fields hold that
 * method's locals and its resumed value across each suspension, and on resumption it calls back
 * into the owner with itself.
 */
package unnamed;

import app.welrizo.clipboard.ClipContent;
import app.welrizo.clipboard.ClipSource;

import java.io.IOException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipboardUploadContinuation extends ContinuationImpl {
    public long byteCount;
    public long byteOffset;
    public ClipContent content;
    public Object result;
    public ClipSource source;
    public int label;
    public final OutboundSyncDispatcher owner;

    public ClipboardUploadContinuation(OutboundSyncDispatcher outboundSyncDispatcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = outboundSyncDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit on the label marks this call as a resumption, so the owner's method
        // restores its progress from this object rather than starting again.
        this.label |= Integer.MIN_VALUE;
        try {
            return owner.buildClipFromData(null, null, null, this);
        } catch (IOException thrown) {
            // invokeSuspend cannot declare IOException, so the owner's checked exception is
            // rethrown unchecked and reaches the coroutine unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
