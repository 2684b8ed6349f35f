/*
 * Runs one deferred markClosed call on an image proxy, with the kind byte choosing whether a null
 * receiver is tolerated.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final byte kind;
    public final RefCountedImageProxy receiver;

    public ReleaseRunnable(RefCountedImageProxy receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        RefCountedImageProxy refCountedImageProxy = this.receiver;
        switch (kind) {
            case 0:
                refCountedImageProxy.markClosed();
                return;
            case 1:
                // Only kinds 1 and 2 skip a null receiver; kinds 0, 3 and any other value call
                // markClosed directly and throw NullPointerException when the receiver is null.
                if (refCountedImageProxy != null) {
                    refCountedImageProxy.markClosed();
                    return;
                }
                return;
            case 2:
                if (refCountedImageProxy != null) {
                    refCountedImageProxy.markClosed();
                    return;
                }
                return;
            case 3:
                refCountedImageProxy.markClosed();
                return;
            default:
                refCountedImageProxy.markClosed();
                return;
        }
    }
}
