package unnamed;

import android.view.Surface;
import java.util.concurrent.Executor;

/** An image reader as the camera pipeline uses it (SharedStateHolder of kind 2 wraps android's ImageReader). */
public interface ImageReaderHandle {
    void setImageListener(ImageReaderHandleListener listener, Executor executor);

    void clearListener();

    androidx.camera.core.ImageProxy acquireLatestImage2();

    Surface getSurface();

    void close();

    androidx.camera.core.ImageProxy acquireNextImage2();

    int getMaxImages2();

    int getImageFormat2();

    int getWidth2();

    int getHeight2();
}
