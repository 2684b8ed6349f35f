/*
 * Runnable that hands a SurfaceResult for its surface to a ResultConsumer, with the result code
 * chosen by eventType.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceEventRunnable implements Runnable {
    public final byte eventType;
    public final ResultConsumer callback;
    public final Surface surface;

    public SurfaceEventRunnable(ResultConsumer callback, Surface surface, byte eventType) {
        this.eventType = eventType;
        this.callback = callback;
        this.surface = surface;
    }

    @Override
    public final void run() {
        byte type = this.eventType;
        Surface surface = this.surface;
        ResultConsumer consumer = this.callback;

        // eventType 0 gives code 2 and 1 gives code 3; any other value, such as 2 or 7, gives code
        // 4.
        switch (type) {
            case 0:
                consumer.accept(new SurfaceResult(2, surface));
                break;

            case 1:
                consumer.accept(new SurfaceResult(3, surface));
                break;

            default:
                consumer.accept(new SurfaceResult(4, surface));
                break;
        }
    }
}
