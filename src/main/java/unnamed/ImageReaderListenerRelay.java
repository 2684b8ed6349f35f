package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

/**
 * The ImageReader listener of an image reader holder (SharedStateHolder of kind 2): each image
 * signal runs the app's listener on its executor, unless the listener was cleared by then.
 */
public final class ImageReaderListenerRelay implements ImageReader.OnImageAvailableListener {
    public final SharedStateHolder owner;
    public final Executor executor;
    public final ImageReaderHandleListener listener;

    public ImageReaderListenerRelay(SharedStateHolder owner, Executor executor, ImageReaderHandleListener listener) {
        this.owner = owner;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        this.executor.execute(() -> {
            boolean cleared;
            synchronized (this.owner.payload) {
                cleared = this.owner.flag;
            }
            if (!cleared) {
                this.listener.onImageAvailable(this.owner);
            }
        });
    }
}
