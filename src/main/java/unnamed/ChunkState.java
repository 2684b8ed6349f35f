/*
 * Mutable state record bound to a Checkpoint or SharedInstance source; each constructor calls
 * getClass() so a null source throws NullPointerException.
 */
package unnamed;

public final class ChunkState {
    public final Object source;
    public int state;
    public long offset;
    public Object cachedValue;
    public int count;

    public ChunkState(Checkpoint checkpoint) {
        checkpoint.getClass();
        this.source = checkpoint;
    }

    public ChunkState(SharedInstance sharedInstance) {
        sharedInstance.getClass();
        this.source = sharedInstance;
    }
}
