/*
 * Factory whose get builds either an ApprovalManager or a SessionStarter, chosen by which
 * constructor made it. Values held as ij4 are fetched with get() on every call, while aj5 values
 * are read from their b field.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ProviderFactory3 implements ij4 {
    public final byte kind;
    public final aj5 first;
    public final ij4 second;
    public final ij4 third;
    public final ij4 fourth;
    public final ij4 fifth;

    public ProviderFactory3(aj5 first, aj5 second, ij4 third, ij4 fourth, aj5 fifth) {
        super();
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ProviderFactory3(ij4 third, aj5 first, ij4 fourth, ij4 second, ij4 fifth) {
        super();
        // Argument order differs from field order here; this constructor yields kind 0 and so an
        // ApprovalManager.
        this.kind = 0;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new ApprovalManager(((TokenStore) this.third.get()), ((CoroutineScope) this.first.b), ((PluginRegistry) this.fourth.get()), ((ApprovalStore) this.second.get()), ((SessionRegistry) this.fifth.get()));
            }
        }

        // Reached for kind 1. The casts of second and fifth to aj5 hold because the kind 1
        // constructor only accepts aj5 in those places.
        return new SessionStarter(((ServiceLocator) this.first.b), ((CoroutineScope) ((aj5) this.second).b), ((SessionConfig) this.third.get()), ((SessionEventPublisher) this.fourth.get()), ((AppInfo) ((aj5) this.fifth).b));
    }
}
