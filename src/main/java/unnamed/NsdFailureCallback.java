/*
 * Handles each service-discovery event for LocalAdbGrantService. An available service passes its
 * port to the delegate, and a stop event runs the give-up action. A failure is logged, stored as
 * lastError and reported. On the first attempt (retryCount 0), a failure of kind AlreadyActive,
 * RequestLimit or InternalError closes the current discovery session, cancels the timeout and
 * resolve jobs, and launches a retry coroutine with the same parameters. Any other failure is
 * mapped to a PairingErrorCode and stops the service through failAndStop.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.util.Log;

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NsdFailureCallback implements Function1 {
    public final Function1 delegate;
    public final LocalAdbGrantService service;
    public final ServiceType request;
    public final PairingErrorCode errorKind;
    public final Action onGiveUp;
    public final int retryCount;
    public final int timeoutMillis;

    public NsdFailureCallback(Function1 delegate, LocalAdbGrantService service, ServiceType request, int retryCount, long timeoutMillis, PairingErrorCode errorKind, Action onGiveUp) {
        this.delegate = delegate;
        this.service = service;
        this.request = request;
        this.retryCount = retryCount;
        // The long timeout is narrowed to int here; this int value is the one handed to the retry
        // coroutine.
        this.timeoutMillis = (int) timeoutMillis;
        this.errorKind = errorKind;
        this.onGiveUp = onGiveUp;
    }

    @Override
    public final Object invoke(Object obj) {
        ServiceEvent serviceEvent = (ServiceEvent) obj;
        AtomicBoolean atomicBoolean = LocalAdbGrantService.serviceRunning;
        serviceEvent.getClass();
        if (serviceEvent instanceof ServiceAvailable) {
            this.delegate.invoke(((ServiceAvailable) serviceEvent).port);
        } else if (serviceEvent instanceof NsdFailedEvent) {
            NsdErrorDetails nsdErrorDetails = ((NsdFailedEvent) serviceEvent).details;
            NsdOperation nsdOperation = nsdErrorDetails.operation;
            LocalAdbGrantService localAdbGrantService = this.service;
            localAdbGrantService.getClass();
            PluginError pluginError = nsdErrorDetails.errorCode;
            int code = nsdErrorDetails.code;
            Log.e("LocalAdbGrantService", "NSD request failed: type=" + this.request + " operation=" + nsdOperation + " kind=" + pluginError + " code=" + code + " retryCount=" + this.retryCount);
            // The request, operation and failure kind names are joined with ':', and
            // formatWithCode adds the numeric code with the same separator.
            localAdbGrantService.lastError = Formats.formatWithCode(code, ":", new StringBuilder().append(this.request.name()).append(":").append(nsdOperation.name()).append(":").append(pluginError.name()));
            localAdbGrantService.reportLocalAdbNsdDiagnostics(null);
            // Transient NSD failures are retried once with a fresh discovery session
            if (this.retryCount != 0 || !ArrayUtils.setOfValues(new PluginError[]{PluginError.AlreadyActive, PluginError.RequestLimit, PluginError.InternalError}).contains(pluginError)) {
                PairingErrorCode pairingErrorCode;
                // The mapping depends on PluginError declaration order: ordinal 0 gives
                // LocalNetworkPermissionMissing, 1–2 NsdRequestPressure, 3 ProtocolUnavailable and
                // 4–7 NsdSystemUnavailable. Reordering that enum silently changes the result, and
                // an ordinal above 7 ends in Unreachable.fail().
                switch (pluginError.ordinal()) {
                    case 0:
                        pairingErrorCode = PairingErrorCode.LocalNetworkPermissionMissing;
                        break;
                    case 1:
                    case 2:
                        pairingErrorCode = PairingErrorCode.NsdRequestPressure;
                        break;
                    case 3:
                        pairingErrorCode = PairingErrorCode.ProtocolUnavailable;
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        pairingErrorCode = PairingErrorCode.NsdSystemUnavailable;
                        break;
                    default:
                        Unreachable.fail();
                        return null;
                }
                localAdbGrantService.failAndStop(pairingErrorCode);
            } else {
                // The field is cleared before the old session is closed, so the service holds no
                // reference to it; the old holder itself is still passed to the retry coroutine
                // below.
                GrantStateHolder grantStateHolder = localAdbGrantService.discoverySession;
                localAdbGrantService.discoverySession = null;
                if (grantStateHolder != null) {
                    grantStateHolder.close();
                }
                // Diagnostics are reported a second time, now that discoverySession is null.
                localAdbGrantService.reportLocalAdbNsdDiagnostics(null);
                // Both pending jobs are cancelled before resolveJob is replaced, so a stale
                // timeout or resolve cannot act on top of the retry.
                Job abstractDeferred = localAdbGrantService.timeoutJob;
                if (abstractDeferred != null) {
                    abstractDeferred.cancel(null);
                }
                Job abstractDeferred2 = localAdbGrantService.resolveJob;
                if (abstractDeferred2 != null) {
                    abstractDeferred2.cancel(null);
                }
                // The new job is stored in resolveJob so that a later failure or cleanup can
                // cancel it. The retry receives the same request, timeout, error kind, retry
                // count, give-up action and delegate.
                localAdbGrantService.resolveJob = CoroutineLauncher.launch(localAdbGrantService.scope, null, null, new GrantRetryCoroutine(grantStateHolder, localAdbGrantService, this.request, this.timeoutMillis, this.errorKind, this.retryCount, this.onGiveUp, this.delegate, null), 3);
            }
        } else {
            // Only ServiceAvailable, NsdFailedEvent and NsdStoppedEvent are handled; any other
            // event ends in Unreachable.fail().
            if (!serviceEvent.equals(NsdStoppedEvent.INSTANCE)) {
                Unreachable.fail();
                return null;
            }
            this.onGiveUp.run();
        }
        return Unit.INSTANCE;
    }
}
