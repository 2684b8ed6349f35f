package unnamed;

public final class DismissingCallback extends TraceListener {
    public final RequestState listener;
    public final CallbackSession session;

    public DismissingCallback(RequestState requestState, CallbackSession session) {
        this.listener = requestState;
        this.session = session;
    }

    @Override
    public final void onEvent(int code, Event2 event2) {
        // Any event completes the request with null and unregisters this callback, so it acts
        // once.
        this.listener.complete(null);
        this.session.removeCallback(this);
    }
}
