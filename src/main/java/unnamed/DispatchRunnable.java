/*
 * Packs an owner, a target, a time and a flag so that a later run calls prepare and then dispatch
 * on the owner. Case 0 and the default branch run the same code, so the kind byte does not change
 * behaviour.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final TargetRef target;
    public final long time;
    public final boolean flag;
    public final DispatchOwner owner;

    public DispatchRunnable(DispatchOwner dispatchOwner, TargetRef targetRef, long time, boolean flag, byte kind) {
        this.kind = kind;
        this.target = targetRef;
        this.time = time;
        this.flag = flag;
        this.owner = dispatchOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        long time = this.time;
        boolean flag = this.flag;
        TargetRef targetRef = this.target;
        DispatchOwner dispatchOwner = this.owner;
        switch (kind) {
            case 0:
                // prepare receives only the target and always runs before dispatch, which also
                // gets the stored time and flag.
                dispatchOwner.prepare(targetRef);
                dispatchOwner.dispatch(targetRef, time, flag);
                return;
            default:
                dispatchOwner.prepare(targetRef);
                dispatchOwner.dispatch(targetRef, time, flag);
                return;
        }
    }
}
