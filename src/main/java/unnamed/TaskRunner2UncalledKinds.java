package unnamed;

/**
 * Body of TaskRunner2 kind 19, moved here line for line from the switch in TaskRunner2. No code
 * constructs that kind, and it names only the CameraX surface copy SurfaceOutputConfig, which is
 * kept out (/work/tools/pruned.txt); kept out of the build (listed in /work/tools/uncalled.txt).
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
}
