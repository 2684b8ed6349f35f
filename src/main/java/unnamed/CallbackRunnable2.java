package unnamed;

/**
 * Work posted to a view's queue. Kind 2: the detail view's image could not be loaded, so the view
 * records that and falls back to the file summary layout for that item (ClipDetailView.rebind).
 */
public final class CallbackRunnable2 implements Runnable {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public CallbackRunnable2(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ClipDetailView) this.target).rebind((ActionItem) this.argument, true);
    }
}
