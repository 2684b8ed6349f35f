/*
 * Acts on a token-keyed lease in the session's registry on behalf of the caller id fixed at
 * construction. Both kinds lock the registry, drop expired leases using elapsed realtime, look up
 * the token, check that the id owns it and remove it, so each token can be used at most once. Kind
 * 0 then closes the leased resource and returns Unit, and it quietly ignores an unknown token. Any
 * other kind throws for an unknown token and returns a duplicate of the descriptor handle after
 * closing the original.
 */
package unnamed;

import app.welrizo.v1.shizuku.FullClipboardSession;

import java.io.Closeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SourceTokenAction implements Function1 {
    public final byte kind;
    public final FullClipboardSession owner;
    public final int id;
    public final SourceToken token;

    public SourceTokenAction(FullClipboardSession owner, int id, SourceToken sourceToken2, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
        this.token = sourceToken2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte k = this.kind;
        FullClipboardSession fullClipboardSession = this.owner;
        int i = this.id;
        SourceToken sourceToken = this.token;
        switch (k) {
            case 0:
                ((CallerContext) obj).getClass();
                SourceLeaseRegistry sourceLeaseRegistry = fullClipboardSession.registry;
                synchronized (sourceLeaseRegistry) {
                    // Expired leases are cleared before the lookup, so a lapsed token counts as
                    // unknown.
                    sourceLeaseRegistry.evictExpired(((Number) Clock2.ELAPSED_REALTIME.get()).longValue());
                    SourceLease sourceLease = (SourceLease) sourceLeaseRegistry.leases.get(sourceToken);
                    if (sourceLease != null) {
                        SourceLeaseRegistry.checkOwner(i, sourceToken, sourceLease.owner);
                        sourceLeaseRegistry.leases.remove(sourceToken);
                        Closeable closeable = sourceLease.resource;
                        try {
                            // Close failures are swallowed, because the lease has already been
                            // removed and nothing is left to retry.
                            closeable.close();
                        } catch (Exception unused) {
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ((CallerContext) obj).getClass();
                SourceLeaseRegistry sourceLeaseRegistry2 = fullClipboardSession.registry;
                AssetDescriptorHandle assetDescriptorHandle;
                synchronized (sourceLeaseRegistry2) {
                    sourceLeaseRegistry2.evictExpired(((Number) Clock2.ELAPSED_REALTIME.get()).longValue());
                    SourceLease sourceLease2 = (SourceLease) sourceLeaseRegistry2.leases.get(sourceToken);
                    if (sourceLease2 == null) {
                        throw new IllegalArgumentException("source token is unknown, expired, or already consumed");
                    }
                    // The owner is checked before removal, so if this throws the lease stays in
                    // the registry.
                    SourceLeaseRegistry.checkOwner(i, sourceToken, sourceLease2.owner);
                    sourceLeaseRegistry2.leases.remove(sourceToken);
                    assetDescriptorHandle = sourceLease2.resource;
                }
                // Duplication runs after the lock is released, so other registry calls are not
                // held up by it; the finally closes the leased handle whether or not duplicate
                // succeeds.
                try {
                    return assetDescriptorHandle.duplicate();
                } finally {
                    assetDescriptorHandle.close();
                }
        }
    }
}
