/*
 * Routes camera capture lifecycle events and per-frame results to a shared list of pending capture
 * requests. onStarted gives each request that lacks a start the source's current duration.
 * onPartialResult and onComplete pass that duration and the frame metadata to dispatchFrame, which
 * settles requests with an outcome code. onAborted, onStopped and onClosed cancel each listed
 * request but leave it in the list.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CaptureDispatcher implements CaptureListener, CaptureCallback {
    /**
     * A copy-on-write list, so each loop below walks a snapshot and dispatchFrame can remove
     * entries while iterating without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    @Override
    public final void onAborted() {
        Iterator it = listeners.iterator();
        it.getClass();
        while (it.hasNext()) {
            ((CaptureRequestHolder) it.next()).cancel();
        }
    }

    @Override
    public final void onStopped() {
        Iterator it = listeners.iterator();
        it.getClass();
        while (it.hasNext()) {
            ((CaptureRequestHolder) it.next()).cancel();
        }
    }

    @Override
    public final void onClosed() {
        Iterator it = listeners.iterator();
        it.getClass();
        while (it.hasNext()) {
            ((CaptureRequestHolder) it.next()).cancel();
        }
    }

    // Completes a request once its timestamp or frame limit is passed or its predicate matches, then drops it.
    public final void dispatchFrame(long timestamp, FrameMetadata metadata) {
        Iterator it = listeners.iterator();
        it.getClass();
        while (it.hasNext()) {
            CaptureRequestHolder request = (CaptureRequestHolder) it.next();
            request.getClass();
            metadata.getClass();
            // A request that is already done or cancelled skips straight to removal at the end of
            // the loop. A request with no start yet, or whose start lies after this frame's
            // duration, stays listed for later frames.
            if (!request.completer.isDone() && !request.completer.isCancelled()) {
                synchronized (request) {
                    RequestNumber startFrame = request.startFrame;
                    if (startFrame == null) {
                        continue;
                    } else if (timestamp < startFrame.value) {
                        continue;
                    }
                }
                CaptureResult.Key<Long> key = CaptureResult.SENSOR_TIMESTAMP;
                key.getClass();
                Long sensorTimestamp = (Long) metadata.captureResult.get(key);
                long frameNumber = metadata.captureResult.getFrameNumber();
                if (sensorTimestamp != null && request.startTimestamp == null) {
                    request.startTimestamp = sensorTimestamp;
                }
                Long startTimestamp = request.startTimestamp;
                // The time limit is checked before the frame limit, so it wins when both are
                // passed. With start 1000, maxTimestampDelta 500 and a frame at 1600, 600 > 500
                // completes with code 2.
                if (request.maxTimestampDelta != null && startTimestamp != null && sensorTimestamp != null && sensorTimestamp.longValue() - startTimestamp.longValue() > request.maxTimestampDelta.longValue()) {
                    request.completer.complete(new CaptureEvent(2, metadata));
                } else {
                    if (request.firstFrameNumber == null) {
                        request.firstFrameNumber = new FrameNumberHolder(frameNumber);
                    }
                    FrameNumberHolder first = request.firstFrameNumber;
                    Integer delta;
                    // With first frame 10 and maxFrameDelta 3, frame 14 gives 4 > 3 and completes
                    // with code 1, while frame 13 falls through to the predicate.
                    if (first != null && (delta = request.maxFrameDelta) != null && frameNumber - first.frameNumber > delta.intValue()) {
                        request.completer.complete(new CaptureEvent(1, metadata));
                    } else {
                        // A false predicate keeps the request listed for later frames; only a
                        // match completes it, with code 0.
                        if (!(Boolean) request.predicate.invoke(metadata)) {
                            continue;
                        }
                        request.completer.complete(new CaptureEvent(0, metadata));
                    }
                }
            }
            listeners.remove(request);
        }
    }
    @Override
    public final void onStarted(StatsSource source) {
        source.getClass();
        Iterator it = listeners.iterator();
        it.getClass();
        while (it.hasNext()) {
            CaptureRequestHolder request = (CaptureRequestHolder) it.next();
            long duration = source.getDurationMillis();
            // This is the same per-request lock dispatchFrame holds while reading startFrame. Only
            // the first onStarted after a request is added sets its start.
            synchronized (request) {
                if (request.startFrame == null) {
                    request.startFrame = new RequestNumber(duration);
                }
            }
        }
    }
    @Override
    public final void onPartialResult(StatsSource source, long number, ResultWrapper result) {
        dispatchFrame(source.getDurationMillis(), (FrameMetadata) result.metadata);
    }

    @Override
    public final void onComplete(StatsSource source, long number, FrameMetadata metadata) {
        source.getClass();
        dispatchFrame(source.getDurationMillis(), metadata);
    }
}
