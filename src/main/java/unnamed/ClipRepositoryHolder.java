/*
 * Pairs the injected session with a ValueConverter built with tag 3; both are fixed at
 * construction.
 */
package unnamed;

public final class ClipRepositoryHolder {
    public final InjectSession repository;
    public final ValueConverter coordinator;

    public ClipRepositoryHolder(InjectSession injectSession) {
        repository = injectSession;
        coordinator = new ValueConverter((byte) 3);
    }
}
