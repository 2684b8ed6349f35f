/*
 * Wraps an image source so that each image it hands out is counted and the source can be marked
 * closed while images are still out. Every delegate call runs under one lock. The acquire methods
 * wrap each non-null image in a TrackedImage carrying this proxy's release callback, and
 * markClosed clears queued images and calls close at once only when the count is zero.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class RefCountedImageProxy implements ImageSource {
    public final ImageSource delegate;
    public ImageCallback callback;
    /**
     * The surface is captured once at construction. close releases this captured surface, while
     * getSurface asks the delegate each time.
     */
    public final Surface surface;
    public final Object lock = new Object();
    /**
     * Counts the images handed out by the two acquire methods. markClosed calls close directly
     * only when this is zero.
     */
    public int pendingCount = 0;
    public boolean closed = false;
    /**
     * One callback object shared by every tracked image, built with this proxy as its target.
     */
    public final ImageCloseCallback releaseCallback = new ImageCloseCallback(this, (byte) 1);

    public RefCountedImageProxy(ImageSource imageSource) {
        this.delegate = imageSource;
        this.surface = imageSource.getSurface();
    }

    @Override
    public final PendingTask acquireNextImage() {
        ForwardingImage trackedImage;
        synchronized (this.lock) {
            PendingTask pendingTask = this.delegate.acquireNextImage();
            // A null from the delegate, meaning no image is ready, gives null back and leaves the
            // count unchanged.
            if (pendingTask != null) {
                // The count rises under the same lock as the acquire, so markClosed never sees a
                // count that misses an image just handed out.
                this.pendingCount++;
                trackedImage = new TrackedImage(pendingTask);
                trackedImage.setReleaseCallback(this.releaseCallback);
            } else {
                trackedImage = null;
            }
        }
        return trackedImage;
    }

    @Override
    public final int getWidth() {
        int widthVar;
        synchronized (this.lock) {
            widthVar = this.delegate.getWidth();
        }
        return widthVar;
    }

    public final void markClosed() {
        synchronized (this.lock) {
            this.closed = true;
            // Queued images are dropped first. If any images are still out, close is not called
            // here.
            this.delegate.clearImages();
            if (this.pendingCount == 0) {
                // close takes the same lock again, and Java monitors are reentrant, so this nested
                // call does not deadlock.
                close();
            }
        }
    }

    @Override
    public final int getHeight() {
        int heightVar;
        synchronized (this.lock) {
            heightVar = this.delegate.getHeight();
        }
        return heightVar;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // The captured surface is released before the delegate is closed.
            if (this.surface != null) {
                this.surface.release();
            }
            this.delegate.close();
        }
    }

    @Override
    public final Surface getSurface() {
        synchronized (this.lock) {
            return this.delegate.getSurface();
        }
    }

    @Override
    public final int getImageFormat() {
        int imageFormat;
        synchronized (this.lock) {
            imageFormat = this.delegate.getImageFormat();
        }
        return imageFormat;
    }

    @Override
    public final void clearImages() {
        synchronized (this.lock) {
            this.delegate.clearImages();
        }
    }

    @Override
    public final void setOnImageAvailableListener(ImageAvailableListener onImageAvailableListener, Executor executor) {
        synchronized (this.lock) {
            // The listener is wrapped together with this proxy before it is registered, so
            // callbacks pass through that wrapper.
            this.delegate.setOnImageAvailableListener(new TaggedCallback(this, onImageAvailableListener, (byte) 27), executor);
        }
    }

    @Override
    public final int getMaxImages() {
        int maxImages;
        synchronized (this.lock) {
            maxImages = this.delegate.getMaxImages();
        }
        return maxImages;
    }

    @Override
    public final PendingTask acquireLatestImage() {
        ForwardingImage trackedImage;
        synchronized (this.lock) {
            PendingTask pendingTask = this.delegate.acquireLatestImage();
            if (pendingTask != null) {
                this.pendingCount++;
                trackedImage = new TrackedImage(pendingTask);
                trackedImage.setReleaseCallback(this.releaseCallback);
            } else {
                trackedImage = null;
            }
        }
        return trackedImage;
    }
}
