/*
 * Base for components attached to a gg8 host that pass through a single initialization step. Other
 * code can demand that step through checkInitialized.
 */
package unnamed;

public abstract class InitializableComponent extends DelegatedLayer {
    public boolean initialized;

    /**
     * Adds this component to the host's B0 count; the two-argument constructor leaves that count
     * alone.
     */
    public InitializableComponent(gg8 host) {
        super(host);
        ((gg8) this.host).B0++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            WindowHelper.throwIllegalState("Not initialized");
        }
    }

    /**
     * If canInitialize returns false, which is the default, this increments the host's D0 and
     * marks the component initialized. If it returns true, nothing changes and initialized stays
     * false. Calling again after success throws.
     */
    public final void initialize() {
        if (!this.initialized) {
            if (!canInitialize()) {
                ((gg8) this.host).D0.incrementAndGet();
                this.initialized = true;
                return;
            }
            return;
        }
        WindowHelper.throwIllegalState("Can't initialize twice");
    }

    public boolean canInitialize() {
        return false;
    }

    public InitializableComponent(gg8 host, int i) {
        super(host);
    }
}
