/*
 * RequestControl that forwards each call to a lazily created CameraRequestControl. While delegate
 * is still null, each method starts a coroutine on the config scope instead; await switches to the
 * config dispatcher. getControl builds the delegate from delegateSupplier. close sets a one-time
 * flag and launches a SuspendTaskRunner. getControl checks that flag before and after creation, so
 * a delegate obtained during close is closed and never stored.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UseCaseCameraRequestControl implements RequestControl {
    /**
     * volatile so that a delegate published by getControl on one thread is seen by the fast-path
     * reads in every other method.
     */
    public volatile CameraRequestControl delegate;
    public final DelegateSupplier delegateSupplier;
    public final CloudClient config;
    /**
     * Starts false and can only move to true, through getAndSet in close.
     */
    public final AtomicBoolean closed;

    public UseCaseCameraRequestControl(DelegateSupplier delegateSupplier, CloudClient config) {
        delegateSupplier.getClass();
        config.getClass();
        this.delegateSupplier = delegateSupplier;
        this.config = config;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        // getAndSet lets only the first close launch the shutdown task; later calls return at
        // once.
        if (this.closed.getAndSet(true)) {
            return;
        }
        CoroutineLauncher.launch(this.config.scope, null, null, new SuspendTaskRunner(null, this), 3);
    }

    @Override
    public final ResultProvider setRequests(List requests) {
        // The field is read once into a local, so the null check and the forwarded call use the
        // same delegate even if another thread sets the field in between.
        final CameraRequestControl control = this.delegate;
        if (control != null) {
            return control.setRequests(requests);
        }
        return CoroutineLauncher.async(this.config.scope, null, new ClipAppCoroutine(this, null, requests), 3);
    }

    @Override
    public final ResultProvider setParameters(Map parameters, RequestConfig requestConfig) {
        requestConfig.getClass();
        final CameraRequestControl control = this.delegate;
        if (control != null) {
            return control.setParameters(parameters, requestConfig);
        }
        return CoroutineLauncher.async(this.config.scope, null, new ParamsCoroutine(this, null, parameters, requestConfig, (byte) 0), 3);
    }

    @Override
    public final ResultProvider submitParameters(Map parameters, RequestConfig requestConfig) {
        requestConfig.getClass();
        final CameraRequestControl control = this.delegate;
        if (control != null) {
            return control.submitParameters(parameters, requestConfig);
        }
        return CoroutineLauncher.async(this.config.scope, null, new ParamsCoroutine(this, null, parameters, requestConfig, (byte) 1), 3);
    }

    @Override
    public final ResultProvider applyParameters(CaptureRequestSpec request, Map parameters) {
        final CameraRequestControl control = this.delegate;
        if (control != null) {
            return control.applyParameters(request, parameters);
        }
        return CoroutineLauncher.async(this.config.scope, null, new ApplyParametersTask(this, null, request, parameters), 3);
    }

    @Override
    public final ResultProvider selectIndex(int index) {
        CameraRequestControl control = this.delegate;
        return control != null ? control.selectIndex(index) : CoroutineLauncher.async(this.config.scope, null, new ConnectivityCheckCoroutine(this, null, index), 3);
    }

    @Override
    public final ResultProvider setCaptureTargets(LinkedHashSet types, boolean applyTypes) {
        CameraRequestControl control = this.delegate;
        return control != null ? control.setCaptureTargets(types, applyTypes) : CoroutineLauncher.async(this.config.scope, null, new AppRuleCoroutine(this, null, applyTypes, types), 3);
    }

    @Override
    public final ResultProvider clear() {
        CameraRequestControl control = this.delegate;
        return control != null ? control.clear() : CoroutineLauncher.async(this.config.scope, null, new SuspendBranchCoroutine(this, null, (byte) 1), 3);
    }

    @Override
    public final ResultProvider state() {
        CameraRequestControl control = this.delegate;
        return control != null ? control.state() : CoroutineLauncher.async(this.config.scope, null, new SuspendBranchCoroutine(this, null, (byte) 2), 3);
    }

    @Override
    public final Object await(ArityContinuation arityContinuation) {
        CameraRequestControl control = this.delegate;
        // Unlike the other methods, await suspends in place on the config dispatcher rather than
        // returning a ResultProvider from async.
        return control != null ? control.await(arityContinuation) : CoroutineLauncher.withContext(DispatcherSource.dispatcher(this.config.dispatcher), new SuspendBranchCoroutine(this, null, (byte) 0), arityContinuation);
    }

    public final CameraRequestControl getControl() {
        // Checked first so that no delegate is created after close.
        if (this.closed.get()) {
            throw new CancellationException("UseCaseCameraRequestControl is closed");
        }
        CameraRequestControl initialized = this.delegate;
        if (initialized != null) {
            return initialized;
        }
        CameraRequestControl res = (CameraRequestControl) this.delegateSupplier.get();
        // Rechecked because close may run while the supplier is working. If close lands between
        // the first check and the supplier's return, the new delegate is closed and never
        // published, and the caller gets CancellationException.
        if (this.closed.get()) {
            res.close();
            throw new CancellationException("UseCaseCameraRequestControl closed during initialization");
        }
        this.delegate = res;
        res.getClass();
        return res;
    }
}
