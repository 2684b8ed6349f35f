/*
 * A Kotlin function reference bound to a LocalAdbGrantService. invoke() casts the bound receiver,
 * calls its reportLocalAdbNsdDiagnostics with null and returns Unit. The constructor passes arity,
 * receiver, owner, name, signature and flags to FunctionReferenceImpl unchanged.
 */
package unnamed;

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GrantServiceAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        // The bound receiver must be a LocalAdbGrantService, or this cast throws
        // ClassCastException.
        LocalAdbGrantService localAdbGrantService = (LocalAdbGrantService) this.receiver;
        AtomicBoolean serviceRunning = LocalAdbGrantService.serviceRunning;
        localAdbGrantService.reportLocalAdbNsdDiagnostics(null);
        return Unit.INSTANCE;
    }

    public GrantServiceAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
