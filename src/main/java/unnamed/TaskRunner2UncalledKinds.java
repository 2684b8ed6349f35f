package unnamed;

/**
 * Bodies of TaskRunner2 kinds 19, 20, 21 and 23 (20, 21 and 23 name classes or members that exist
 * nowhere: CaptureRequestData, ParamMap, Disposable, SwipeRefreshLayout.l), moved here line for line from the switch in TaskRunner2. No code
 * constructs that kind, and it names only the CameraX surface copy SurfaceOutputConfig, which is
 * kept out (build/excluded-sources.txt); kept out of the build (listed in build/excluded-sources.txt).
 */
final class TaskRunner2UncalledKinds {
    public final byte kind;
    public final Object subject;

    TaskRunner2UncalledKinds(Object obj, byte b) {
        this.kind = b;
        this.subject = obj;
    }

    void kind19() {
                ((SurfaceOutputConfig) this.subject).apply();
                return;
    }

    // Kind 20
    void kind20() {
                ((CaptureRequestData) this.subject).execute();
                return;
    }

    // Kind 21
    void kind21() {
                AbstractMap paramMap = (ParamMap) ((ConfigBuilder2) this.subject).disposables;
                if (paramMap != null) {
                    for (Disposable disposable : (Collection<Disposable>) paramMap.values()) {
                        disposable.dispose();
                    }
                    return;
                }
                return;
    }

    // Kind 23
    void kind23() {
                ((SwipeRefreshLayout) this.subject).l();
                return;
    }
}
