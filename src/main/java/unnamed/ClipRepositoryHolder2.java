/*
 * Pairs the injected repository session with a ValueConverter built from byte 5; both are fixed at
 * construction.
 */
package unnamed;

public final class ClipRepositoryHolder2 {
    public final InjectSession clipRepository;
    public final ValueConverter cacheBuffer;

    public ClipRepositoryHolder2(InjectSession targetService) {
        this.clipRepository = targetService;
        this.cacheBuffer = new ValueConverter((byte) 5);
    }
}
