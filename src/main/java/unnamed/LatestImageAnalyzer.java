/*
 * Serves two roles over one source object, and each method casts it to a different type, so an
 * instance works for only one role. As an image listener it takes the newest frame and keeps it
 * only when its capture result shows settled focus, exposure and white balance. Kept frames go
 * onto the holder's stack of at most three, and rejected or evicted frames are closed. As a
 * provider, get wraps the source in a new ActivityTracker.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;

public final class LatestImageAnalyzer implements ImageAvailableListener, InstanceProvider {
    public final Object source;

    public LatestImageAnalyzer(Object obj) {
        this.source = obj;
    }

    @Override // unnamed.ImageAvailableListener
    public void onImageAvailable(ImageSource imageSource) {
        try {
            LatestImageHolder holder = (LatestImageHolder) this.source;
            Object evicted = null;
            try {
                PendingTask image = imageSource.acquireLatestImage();
                if (image != null) {
                    OverlayStack overlayStack = holder.imageStack;
                    // getClass throws NullPointerException here if the holder has no stack, before
                    // any frame is examined.
                    overlayStack.getClass();
                    TimedReading info = image.getInfo();
                    Event2 event2 = null;
                    // Frames whose info is not an EventRecord carry no event and are closed below.
                    EventRecord eventRecord = info instanceof EventRecord ? (EventRecord) info : null;
                    if (eventRecord != null) {
                        event2 = eventRecord.event;
                    }
                    // Only frames with settled focus, exposure and white balance are kept
                    if (event2 != null && ((event2.getFocusState() == FocusState.LOCKED_FOCUSED || event2.getFocusState() == FocusState.PASSIVE_FOCUSED) && event2.getExposureState() == ExposureState.CONVERGED && event2.getWhiteBalanceState() == WhiteBalanceState.CONVERGED)) {
                        synchronized (overlayStack.lock) {
                            try {
                                // At three items one is removed before addFirst, and it is closed
                                // only after the lock is released.
                                if (((ArrayDeque) overlayStack.items).size() >= 3) {
                                    evicted = overlayStack.dequeue();
                                }
                                ((ArrayDeque) overlayStack.items).addFirst(image);
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        if (evicted != null) {
                            ((PendingTask) evicted).close();
                        }
                    } else {
                        image.close();
                    }
                }
            } catch (IllegalStateException e) {
                // Priority 6 is Android's ERROR level; the failure is logged only when that level
                // is enabled for the tag, and the method ends either way.
                if (LogGate.isLoggable(6, "CXCP")) {
                    Log.e("CXCP", "Failed to acquire latest image");
                    return;
                }
            }
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public Object get() {
        return new ActivityTracker((com.bumptech.glide.a) this.source);
    }
}
