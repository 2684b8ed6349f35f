package unnamed;

public final class SyncLockProvider implements CameraUseCaseConfig {
    public final CompatId lock = new CompatId(new Object());

    @Override
    public final Options3 getOptions() {
        return ImmutableOptions.EMPTY;
    }
}
