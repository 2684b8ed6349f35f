package unnamed;

/** A clip as a ClipStore keeps it (ClipsMenuCoroutine mode 1 saves its text through the store). */
public interface StoredClip {
}
