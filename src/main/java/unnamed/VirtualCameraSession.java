/*
 * A PluginSession wrapper that takes the controller straight from the delegate and wraps its
 * recorder and session once, at construction. Lifecycle callbacks are forwarded to the trace
 * context after ThreadGuard.check. getState, addItems and removeItems always throw
 * UnsupportedOperationException, and canRetry is always false. The failures argument is not
 * stored.
 */
package unnamed;

import java.util.ArrayList;

public final class VirtualCameraSession implements PluginSession {
    public final PluginSession delegate;
    public final TraceContext traceContext;
    public final RecorderWrapper recorder;
    public final SessionWrapper session;

    public VirtualCameraSession(PluginSession pluginSession, TraceContext traceContext, Failures failures) {
        this.delegate = pluginSession;
        this.traceContext = traceContext;
        // The wrappers are created once, so getRecorder and getSession always return the same
        // instances. If the delegate later returns a different recorder or session, these wrappers
        // do not change.
        this.recorder = new RecorderWrapper(pluginSession.getRecorder());
        this.session = new SessionWrapper(pluginSession.getSession());
    }

    @Override
    public final PluginController getController() {
        return this.delegate.getController();
    }

    @Override
    public final ExecutableFuture getState() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final Recorder getRecorder() {
        return this.recorder;
    }

    @Override
    public final Session getSession() {
        return this.session;
    }

    @Override
    public final void onAttach(TraceSpan traceSpan) {
        // Each lifecycle method runs ThreadGuard.check before it forwards the span, so all four
        // share the same thread check.
        ThreadGuard.check();
        this.traceContext.onAttach(traceSpan);
    }

    @Override
    public final boolean canRetry() {
        return false;
    }

    @Override
    public final void onRemove(TraceSpan traceSpan) {
        ThreadGuard.check();
        this.traceContext.onRemove(traceSpan);
    }

    @Override
    public final void onDetach(TraceSpan traceSpan) {
        ThreadGuard.check();
        this.traceContext.onDetach(traceSpan);
    }

    @Override
    public final void onUpdate(TraceSpan traceSpan) {
        ThreadGuard.check();
        this.traceContext.onUpdate(traceSpan);
    }

    @Override
    public final void addItems(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void removeItems(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }
}
