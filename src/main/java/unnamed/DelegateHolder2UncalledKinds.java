package unnamed;

/**
 * DelegateHolder2's constructor over ServiceHolder (type 25), moved here line for line. Nothing
 * calls it; it takes the camera2-pipe CameraQuirks copy ServiceHolder (pruned: nothing constructs
 * it) and builds DependencyProvider kind 12 (moved to DependencyProviderUncalledKinds). Kept out of
 * the build (listed in /work/tools/uncalled.txt).
 */
final class DelegateHolder2UncalledKinds {
    public final int type;
    public final Object delegate;

    // The lazy value is created but not kept.
    DelegateHolder2UncalledKinds(ServiceHolder sc, Object manager, Object transportFactory) {
        this.type = 25;
        this.delegate = sc;
        DependencyProvider supplier = new DependencyProvider(this, (byte)12);
        new SynchronizedLazy(supplier);
    }
}
