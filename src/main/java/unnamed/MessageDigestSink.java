package unnamed;

import java.security.MessageDigest;

/**
 * Pairs a MessageDigest with its own ReleasableGuard. result() always returns that same guard.
 */
public final class MessageDigestSink implements ResultSupplier {
    public final MessageDigest digest;
    public final ReleasableGuard result;

    public MessageDigestSink(MessageDigest digest) {
        super();
        this.result = new ReleasableGuard();
        this.digest = digest;
    }

    @Override
    public final ReleasableGuard result() {
        return this.result;
    }
}
