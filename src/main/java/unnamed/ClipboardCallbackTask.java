package unnamed;

import android.os.Handler;

import app.welrizo.v1.shizuku.DirectClipboardCapabilities;
import app.welrizo.v1.shizuku.IClipboardMonitorService;
import app.welrizo.v1.shizuku.DirectTextCallback;
import app.welrizo.v1.shizuku.FullCaptureCallback;

/**
 * Runs one session event for the bridge; kind 0 handles direct-session events, any other kind
 * full-session events.
 */
public final class ClipboardCallbackTask implements Runnable {
    public final byte kind;
    public final ShizukuClipboardBridge owner;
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
                DirectClipboardCapabilities directClipboardCapabilities = shizukuClipboardBridge.capabilities;
                TaskRunner2 bindTimeoutTask = shizukuClipboardBridge.bindTimeoutTask;
                Handler handler = shizukuClipboardBridge.mainHandler;
                StateCell directStatus = shizukuClipboardBridge.directStatus;
                // Direct events are ignored while capabilities is null; 1 publishes ready, 2 an
                // update, 3 a failure, other values nothing.
                if (directClipboardCapabilities != null) {
                    if (directEvent != 1) {
                        if (directEvent != 2) {
                            if (directEvent == 3) {
                                DirectSessionFailure directSessionFailure = new DirectSessionFailure("direct clipboard session failed");
                                directStatus.getClass();
                                directStatus.updateState(null, directSessionFailure);
                                break;
                            }
                        } else {
                            // Only ready and update cancel the bind timeout; a failure leaves it
                            // posted.
                            handler.removeCallbacks(bindTimeoutTask);
                            DirectSessionUpdate directSessionUpdate = new DirectSessionUpdate(directClipboardCapabilities);
                            directStatus.getClass();
                            directStatus.updateState(null, directSessionUpdate);
                            break;
                        }
                    } else {
                        handler.removeCallbacks(bindTimeoutTask);
                        DirectSessionReady directSessionReady = new DirectSessionReady(directClipboardCapabilities);
                        directStatus.getClass();
                        directStatus.updateState(null, directSessionReady);
                        break;
                    }
                }
                break;
            default:
                int fullEvent = this.event;
                int fullCode = FullCaptureCallback.CODE_NONE;
                ShizukuClipboardBridge bridge = this.owner;
                // Capabilities count as known only when the current status is SubscriptionReady.
                FullSessionStatus status = (FullSessionStatus) bridge.fullStatus.getValue();
                SubscriptionReady subscriptionReady = status instanceof SubscriptionReady ? (SubscriptionReady) status : null;
                FullCaptureCapabilities capabilities = subscriptionReady != null ? subscriptionReady.capabilities : null;
                // 0 publishes idle, 1 refreshes capabilities only when none are known yet, and 2
                // closes the tracker before publishing failure.
                if (fullEvent != 0) {
                    if (fullEvent != 1) {
                        if (fullEvent == 2) {
                            bridge.fullCaptureTracker.close();
                            StateCell failedStatus = bridge.fullStatus;
                            FullSessionFailure fullSessionFailure = new FullSessionFailure("full clipboard session failed");
                            failedStatus.getClass();
                            failedStatus.updateState(null, fullSessionFailure);
                            break;
                        }
                    } else if (capabilities == null) {
                        IClipboardMonitorService iClipboardMonitorService = bridge.service;
                        // Without a service, event 1 does nothing.
                        if (iClipboardMonitorService != null) {
                            Object result;
                            try {
                                result = iClipboardMonitorService.getFullCaptureCapabilities();
                            } catch (Throwable th) {
                                result = new Failure2(th);
                            }
                            if (!(result instanceof Failure2)) {
                                FullCaptureCapabilities freshCapabilities = (FullCaptureCapabilities) result;
                                // uid is set before the ready status is published.
                                bridge.uid = freshCapabilities.getProcessUid();
                                StateCell readyStatus = bridge.fullStatus;
                                SubscriptionReady ready = new SubscriptionReady(freshCapabilities);
                                readyStatus.getClass();
                                readyStatus.updateState(null, ready);
                            }
                            if (Result2.exceptionOrNull(result) != null) {
                                StateCell refreshStatus = bridge.fullStatus;
                                FullSessionFailure refreshFailure = new FullSessionFailure("full clipboard capability refresh failed");
                                refreshStatus.getClass();
                                refreshStatus.updateState(null, refreshFailure);
                                break;
                            }
                        }
                    }
                } else {
                    StateCell idleStatus = bridge.fullStatus;
                    FullSessionIdle fullSessionIdle = FullSessionIdle.INSTANCE;
                    idleStatus.getClass();
                    idleStatus.updateState(null, fullSessionIdle);
                    break;
                }
                break;
        }
    }
}
