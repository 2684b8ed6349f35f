/*
 * Reacts to Android NSD service-info callbacks for one watched service. Lost, failed and updated
 * events are forwarded only while the token in tokenHolder still resolves through tokenValidator.
 * Both holders must be filled before any callback arrives, because each read of an empty holder
 * goes to LateinitChecks.throwUninitialized. A usable update goes to resolvedHandler and then
 * passes the stored callback to lostHandler, as a loss does. Registration failures are logged and
 * reported to the NsdHelper behind eventSink, and unregistration hands the callback to
 * unregisteredHandler.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdCallbackListener implements NsdManager.ServiceInfoCallback {
    public final NsdRegistry tokenValidator;
    public final ObjectHolder tokenHolder;
    public final DelegateFunction eventSink;
    public final ActionDispatcher resolvedHandler;
    public final PageDataLoadCallback lostHandler;
    public final ObjectHolder callbackHolder;
    public final NsdServiceIdentity callbackLabel;
    public final StoppingCallback unregisteredHandler;

    public NsdCallbackListener(
            final NsdRegistry tokenValidator,
            final ObjectHolder tokenHolder,
            final DelegateFunction eventSink,
            final ActionDispatcher resolvedHandler,
            final PageDataLoadCallback lostHandler,
            final ObjectHolder callbackHolder,
            final NsdServiceIdentity callbackLabel,
            final StoppingCallback unregisteredHandler) {
        this.tokenValidator = tokenValidator;
        this.tokenHolder = tokenHolder;
        this.eventSink = eventSink;
        this.resolvedHandler = resolvedHandler;
        this.lostHandler = lostHandler;
        this.callbackHolder = callbackHolder;
        this.callbackLabel = callbackLabel;
        this.unregisteredHandler = unregisteredHandler;
    }

    @Override
    public final void onServiceLost() {
        final Object token = this.tokenHolder.value;
        if (token == null) {
            LateinitChecks.throwUninitialized("token");
            throw null;
        }
        // When lookup returns null, the loss is ignored and the callback holder is never read.
        if (this.tokenValidator.lookup((ServiceToken) token) == null) {
            return;
        }

        final Object callback = this.callbackHolder.value;
        if (callback == null) {
            LateinitChecks.throwUninitialized("callback");
            throw null;
        }
        this.lostHandler.invoke(CallbackCasts.asCallback(callback));
    }

    @Override
    public final void onServiceInfoCallbackRegistrationFailed(final int errorCode) {
        // Logging comes before the token check, so every failure code is logged, even for a token
        // no longer in the registry.
        LogUtil.logError("onServiceInfoCallbackRegistrationFailed, code: " + errorCode, "NsdHelper", null);

        final Object token = this.tokenHolder.value;
        if (token == null) {
            LateinitChecks.throwUninitialized("token");
            throw null;
        }
        if (this.tokenValidator.lookup((ServiceToken) token) != null) {
            final DelegateFunction holder = this.eventSink;
            // eventSink.target must be an NsdHelper, or this cast throws ClassCastException.
            final NsdHelper helper = (NsdHelper) holder.target;
            helper.notifyError(ServiceInfoWrapper.SERVICE_INFO_CALLBACK, errorCode);
        }
    }

    @Override
    public final void onServiceInfoCallbackUnregistered() {
        // Unlike the other callbacks, this one does not consult tokenValidator, so the callback is
        // handed over even after the token is gone.
        final NsdServiceIdentity nsdServiceIdentity = this.callbackLabel;
        LogUtil.logDebug("service-info callback unregistered: " + nsdServiceIdentity, "NsdHelper");

        final Object value = this.callbackHolder.value;
        if (value == null) {
            LateinitChecks.throwUninitialized("callback");
            throw null;
        }
        final NsdManager.ServiceInfoCallback callback = CallbackCasts.asCallback(value);
        this.unregisteredHandler.invoke(callback);
    }

    @Override
    public final void onServiceUpdated(final NsdServiceInfo serviceInfo) {
        final ObjectHolder callbackHolder = this.callbackHolder;
        final PageDataLoadCallback lostHandler = this.lostHandler;

        // Only proceed when the updated info has a valid port and at least one host address.
        if (serviceInfo.getPort() > 0 && !serviceInfo.getHostAddresses().isEmpty()) {
            final Object token = this.tokenHolder.value;
            if (token == null) {
                LateinitChecks.throwUninitialized("token");
                throw null;
            }
            if (this.tokenValidator.lookup((ServiceToken) token) != null) {
                // The finally block hands the callback to lostHandler even when resolvedHandler
                // throws, so every accepted update ends with that call; an exception from
                // resolvedHandler still propagates afterwards.
                try {
                    this.resolvedHandler.invoke(serviceInfo);
                } finally {
                    final Object callback = callbackHolder.value;
                    if (callback == null) {
                        LateinitChecks.throwUninitialized("callback");
                        throw null;
                    }
                    lostHandler.invoke(CallbackCasts.asCallback(callback));
                }
            }
        }
    }
}
