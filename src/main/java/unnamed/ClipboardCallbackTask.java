/*
 * Applies one clipboard-session event code to the bridge's observable status flows. A kind of 0
 * routes the event to the direct-text session and any other kind routes it to the full-capture
 * session. Direct events 1 and 2 cancel the pending bind-timeout callback and then publish ready
 * or updated status. Direct event 3 publishes a failure, and all direct events are ignored while
 * the bridge has no direct capabilities. Full events 0, 1 and 2 mean idle, capability refresh and
 * failure, and any other code leaves the status unchanged.
 */
package unnamed;

import android.os.Handler;

import app.welrizo.v1.shizuku.DirectClipboardCapabilities;
import app.welrizo.v1.shizuku.IClipboardMonitorService;
import app.welrizo.v1.shizuku.DirectTextCallback;
import app.welrizo.v1.shizuku.FullCaptureCallback;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClipboardCallbackTask implements Runnable {
    /**
     * Branch selector: 0 picks the direct-text path, and every other value falls to the
     * full-capture path.
     */
    public final byte kind;
    public final ShizukuClipboardBridge owner;
    /**
     * Event code, read against the direct or full table depending on kind.
     */
    public final int event;

    public ClipboardCallbackTask(ShizukuClipboardBridge shizukuClipboardBridge, int event, byte kind) {
        this.kind = kind;
        this.owner = shizukuClipboardBridge;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                int directEvent = this.event;
                int directCode = DirectTextCallback.CODE_NONE;
                ShizukuClipboardBridge shizukuClipboardBridge = this.owner;
                DirectClipboardCapabilities directClipboardCapabilities = shizukuClipboardBridge.directCapabilities;
                TaskRunner2 bindTimeoutTask = shizukuClipboardBridge.bindTimeoutTask;
                Handler handler = shizukuClipboardBridge.mainHandler;
                MutableStateFlow directStatus = shizukuClipboardBridge.directStatus;
                // With no capabilities there is nothing to put into ready or updated states, so
                // even failure event 3 is dropped here.
                if (directClipboardCapabilities != null) {
                    if (directEvent != 1) {
                        if (directEvent != 2) {
                            if (directEvent == 3) {
                                DirectFailed directSessionFailure = new DirectFailed("direct clipboard session failed");
                                directStatus.getClass();
                                directStatus.setValue(directSessionFailure);
                                break;
                            }
                        } else {
                            // Removing the bind-timeout runnable from the main handler stops it
                            // firing after the session has already answered.
                            handler.removeCallbacks(bindTimeoutTask);
                            DirectUpdated directSessionUpdate = new DirectUpdated(directClipboardCapabilities);
                            directStatus.getClass();
                            directStatus.setValue(directSessionUpdate);
                            break;
                        }
                    } else {
                        handler.removeCallbacks(bindTimeoutTask);
                        DirectReady directSessionReady = new DirectReady(directClipboardCapabilities);
                        directStatus.getClass();
                        directStatus.setValue(directSessionReady);
                        break;
                    }
                }
                break;
            default:
                int fullEvent = this.event;
                int fullCode = FullCaptureCallback.CODE_NONE;
                ShizukuClipboardBridge bridge = this.owner;
                FullCaptureStatus status = bridge.fullStatus.getValue();
                // Capabilities are non-null only when the current full status is a
                // SubscriptionReady, and that decides whether event 1 fetches again.
                SubscriptionReady subscriptionReady = status instanceof SubscriptionReady ? (SubscriptionReady) status : null;
                FullCaptureCapabilities capabilities = subscriptionReady != null ? subscriptionReady.capabilities : null;
                if (fullEvent != 0) {
                    if (fullEvent != 1) {
                        if (fullEvent == 2) {
                            // Pending capture work is drained before the failure status is
                            // published, so observers see the failure after cleanup.
                            bridge.fullCaptureTracker.drainPendingOnStop();
                            MutableStateFlow failedStatus = bridge.fullStatus;
                            FullFailed fullSessionFailure = new FullFailed("full clipboard session failed");
                            failedStatus.getClass();
                            failedStatus.setValue(fullSessionFailure);
                            break;
                        }
                    } else if (capabilities == null) {
                        IClipboardMonitorService iClipboardMonitorService = bridge.service;
                        if (iClipboardMonitorService != null) {
                            Object result;
                            try {
                                result = iClipboardMonitorService.getFullCaptureCapabilities();
                            } catch (Throwable th) {
                                // A throwing service call is wrapped as a Failure2 value, so
                                // success and failure both flow through the checks below instead
                                // of escaping run().
                                result = new Failure2(th);
                            }
                            if (!(result instanceof Failure2)) {
                                FullCaptureCapabilities freshCapabilities = (FullCaptureCapabilities) result;
                                // The remote process uid is stored on the bridge alongside the
                                // ready status built from the same capabilities.
                                bridge.uid = freshCapabilities.getProcessUid();
                                MutableStateFlow readyStatus = bridge.fullStatus;
                                SubscriptionReady ready = new SubscriptionReady(freshCapabilities);
                                readyStatus.getClass();
                                readyStatus.setValue(ready);
                            }
                            // The failure branch is decided by Result2.exceptionOrNull on the
                            // wrapped result, which publishes a refresh failure in place of a
                            // ready status.
                            if (Result2.exceptionOrNull(result) != null) {
                                MutableStateFlow refreshStatus = bridge.fullStatus;
                                FullFailed refreshFailure = new FullFailed("full clipboard capability refresh failed");
                                refreshStatus.getClass();
                                refreshStatus.setValue(refreshFailure);
                                break;
                            }
                        }
                    }
                } else {
                    MutableStateFlow idleStatus = bridge.fullStatus;
                    FullIdle fullSessionIdle = FullIdle.INSTANCE;
                    idleStatus.getClass();
                    idleStatus.setValue(fullSessionIdle);
                    break;
                }
                break;
        }
    }
}
