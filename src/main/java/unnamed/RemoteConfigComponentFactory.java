/*
 * A component factory for a dependency container. Kind 0 builds a tr1 from the container's
 * Context, a value taken from jc2, lookups for fu2 and ys1, and an Executor fetched under the
 * qualifier. Any other kind hands the qualifier and container to RemoteConfigRegistrar.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class RemoteConfigComponentFactory implements ea1 {
    public final byte kind;
    public final sl4 qualifier;

    public RemoteConfigComponentFactory(sl4 qualifier, byte kind) {
        this.kind = kind;
        this.qualifier = qualifier;
    }

    @Override
    public final Object b(gb5 container) {
        return switch (this.kind) {
            case 0 -> new tr1((Context)container.a(Context.class), ((jc2)container.a(jc2.class)).c(), container.b(sl4.a(fu2.class)), container.c(ys1.class), (Executor)container.g(this.qualifier));
            default -> RemoteConfigRegistrar.a(this.qualifier, container);
        };
    }
}
