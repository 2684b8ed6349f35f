package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * Pairs a MessageDigest with its own StateVerifier (Glide's pooled digest). getVerifier() always
 * returns that same verifier.
 */
public final class MessageDigestSink implements FactoryPools.Poolable {
    public final MessageDigest digest;
    public final StateVerifier result;

    public MessageDigestSink(MessageDigest digest) {
        super();
        this.result = StateVerifier.newInstance();
        this.digest = digest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.result;
    }
}
