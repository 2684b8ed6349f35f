/*
 * Callback contract for camera events: per-frame results, session start, AE and AWB lock changes,
 * and a capture hook that returns a boolean.
 */
package unnamed;

public interface CameraListener {
    void onFrameResult(FrameResult result);

    void onSessionStarted();

    void onAeLockChanged(boolean state);

    void onAwbLockChanged(boolean state);

    boolean handleCapture(CaptureRequestData request,
                          CaptureSessionState session);
}
