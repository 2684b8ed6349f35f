package unnamed;

public final class CancelListener2 extends AbstractJobNode {

    public final Disposable2 job3;

    public CancelListener2(Disposable2 disposable2) {
        this.job3 = disposable2;
    }

    @Override
    public final boolean isSupervisor() {
        return false;
    }

    @Override
    public final void handleCancellation(Throwable th) {
        this.job3.dispose();
    }
}
