/*
 * Transition callback whose behaviour is picked by the kind byte. The target is cast to a
 * different type for each kind: tt for kind 2, h44 for kind 0 and db6 for kind 1.
 */
package unnamed;

public final class DispatchTask6 extends eb6 {
    public final byte kind;
    public Object target;

    public DispatchTask6() {
        // The no-argument constructor fixes kind 2 and leaves target null until assigned.
        kind = 2;
    }

    public DispatchTask6(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(db6 transition) {
        switch (kind) {
            default:
                return;
            case 2:
                // For kind 2, G runs on the tt target only while F0 is false, and F0 is then set
                // so G does not run again.
                tt set = (tt) target;
                if (!set.F0) {
                    set.G();
                    set.F0 = true;
                    return;
                }
                return;
        }
    }

    @Override
    public final void c(db6 transition) {
        switch (kind) {
            default:
                // Any kind other than 0 or 1 lands here. E0 counts down, and when it reaches zero
                // F0 is reset, so a later call to a can run G again; m then runs.
                tt set = (tt) target;
                set.E0--;
                if (set.E0 == 0) {
                    set.F0 = false;
                    set.m();
                }
                transition.x(this);
                return;
            // Kind 0 calls transition.x before h44.a, while kind 1 calls db6.z first.
            case 0:
                transition.x(this);
                ((h44) target).a();
                return;
            case 1:
                ((db6) target).z();
                transition.x(this);
                return;
        }
    }

    @Override
    public final void f(db6 transition) {
        switch (kind) {
            // f acts only for kind 0; every other kind returns at once.
            default:
            case 1:
                return;
            case 0:
                transition.x(this);
                ((h44) target).a();
        }
    }
}
