package unnamed;

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GrantServiceAction extends u9 implements bn2 {
    @Override
    public final Object a() {
        LocalAdbGrantService localAdbGrantService = (LocalAdbGrantService) this.X;
        AtomicBoolean serviceRunning = LocalAdbGrantService.serviceRunning;
        localAdbGrantService.publishStatus(null);
        return rg6.a;
    }

    public GrantServiceAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
