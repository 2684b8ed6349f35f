/*
 * Runnable that passes its owner to the dispatcher when run. Every event value, including 0, leads
 * to the same dispatch call.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final Dispatcher mode;
    public final DispatchOwner owner;
    public final byte event;

    public DispatchRunnable2(Dispatcher mode, DispatchOwner owner, byte event) {
        super();
        this.event = event;
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.event) {
            case 0: {
                this.mode.dispatch(this.owner);
                return;
            }
        }

        this.mode.dispatch(this.owner);
    }
}
