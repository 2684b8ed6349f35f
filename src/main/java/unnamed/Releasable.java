package unnamed;

public interface Releasable {
    void release();
}
