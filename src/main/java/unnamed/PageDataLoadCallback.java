package unnamed;

import android.net.nsd.NsdManager;

import kotlin.jvm.functions.Function1;

/**
 * A bound function reference to a member of its receiver; $opcode names the member.
 */
public final class PageDataLoadCallback extends FunctionReference implements Function1 {
    public final byte $opcode;

    public PageDataLoadCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
        super(arity, receiver, owner, name, signature, flags);
        this.$opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Opcode 0, the only one made: NsdHelper.requestServiceInfoCallbackUnregistration.
        obj.getClass();
        return ((NsdHelper) this.receiver).requestServiceInfoCallbackUnregistration((NsdManager.ServiceInfoCallback) obj);
    }
}
