/*
 * Maps a Surface to a future. It acquires the consumer, wraps the surface into a request together
 * with the stored format, the provider's spec size and the width and height ranges, then links
 * that request to the consumer and returns its result.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;

public final class SurfaceLinkAction implements ResultMapper {
    public final Disposable surfaceProvider;
    public final SurfaceConsumer consumer;
    public final short format;
    public final Range width;
    public final Range height;

    public SurfaceLinkAction(Disposable disposable, SurfaceConsumer surfaceConsumer, int i, Range range, Range range2) {
        this.surfaceProvider = disposable;
        this.consumer = surfaceConsumer;
        // Only the low 16 bits of the int format are kept; for example, 0x10023 is stored as 0x23.
        this.format = (short) i;
        this.width = range;
        this.height = range2;
    }

    @Override // unnamed.ResultMapper
    public final ExecutableFuture apply(Object obj) {
        SurfaceConsumer consumer = this.consumer;
        final Surface surface = (Surface) obj;
        Disposable disposable = this.surfaceProvider;
        // These getClass() calls throw NullPointerException when the provider or the surface is
        // null, before anything is acquired.
        disposable.getClass();
        surface.getClass();
        try {
            consumer.acquire();
        } catch (DeferrableSurface$SurfaceClosedException e) {
            // A closed surface is reported through a failed future rather than a thrown exception,
            // and nothing is linked.
            return new ImmediateFailedFuture(e, (byte) 1);
        }
        short format = this.format;
        f16 surfaceRequest = new f16(surface, format, disposable.spec.size, this.width, this.height);
        SurfaceConsumerTask task = new SurfaceConsumerTask(consumer, (byte) 1);
        ax1 executor = ax1.a();
        surfaceRequest.l0.Y.g(task, executor);
        // The condition is true only while consumer.linkedRequest is still null, so it is false on
        // a second apply with the same consumer.
        df9.f("Consumer can only be linked once.", consumer.linkedRequest != null ? false : true);
        consumer.linkedRequest = surfaceRequest;
        return SurfaceResults.of(surfaceRequest);
    }
}
