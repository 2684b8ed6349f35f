package unnamed;

/**
 * Whether the clipboard may be read directly, without first taking the clipboard hold
 * (AiChoiceSet(Context).tryAcquire). Off until something turns it on.
 */
public final class ClipboardPolicy {
    public static volatile boolean directAccess;

    private ClipboardPolicy() {
    }
}
