package unnamed;

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class GrantServiceAction extends u9 implements bn2 {
    @Override
    public final Object a() {
        LocalAdbGrantService localAdbGrantService = (LocalAdbGrantService) this.X;
        AtomicBoolean serviceRunning = LocalAdbGrantService.serviceRunning;
        localAdbGrantService.publishStatus(null);
        return Unit.INSTANCE;
    }

    public GrantServiceAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
