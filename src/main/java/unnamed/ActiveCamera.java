package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

// One active camera. Leases handed out by acquire() keep the holder open until they are released.
public final class ActiveCamera {
    public yn6 session;

    public final ze environment;
    public final Set cameraIds;
    public final qr3 holder;

    public ActiveCamera(ze environment, Set cameraIds, CoroutineScope scope, dk4 onClosed) {

        this.environment = environment;
        this.cameraIds = cameraIds;
        holder = new qr3(scope, new UiActionTask(onClosed, this, (byte) 0));

        CoroutineLauncher.launch(scope, null, null, new StartupTask(this, null, (byte) 2), 3);
    }

    // Returns null once the holder is closed. The first lease cancels the holder's pending job.
    public final vr3 acquire() {
        qr3 holder = this.holder;
        synchronized (holder.X) {
            if (holder.Z) {
                return null;
            }
            if (++holder.Y == 1) {
                h63 pending = (kv5) holder.g0;
                if (pending != null) {
                    pending.d(null);
                }
                holder.g0 = null;
            }
        }
        return new vr3(holder);
    }

    // Waits on the camera state flow.
    public final Object await(ContinuationImpl $completion) {
        Object $result = v59.b(environment.u, new StatePredicate(2, null, (byte) 1),
        $completion);

        return $result == CoroutineSingletons.COROUTINE_SUSPENDED ? $result : Unit.INSTANCE;
    }

    public final void close() {
        holder.a();
        environment.a();
    }

    // Closes the previous session, then either releases the lease (session already closed)
    // or starts the session job and keeps the lease with it.
    public final Unit switchSession(yn6 session, vr3 unit) {
        Unit $result = Unit.INSTANCE;

        yn6 old = this.session;
        this.session = session;
        if (old != null) {
            old.a(null);
        }

        MutableStateFlow state = environment.u;
        synchronized (session.e) {
            if (session.f) {
                unit.b();
            } else {
                session.k = CoroutineLauncher.launch(session.c, null, null,
                new SessionTask(state, session, null, (byte) 13), 3);
                session.l = unit;
            }
        }

        return $result;
    }

    @Override
    public final String toString() {
        String itemId = String.valueOf(oc0.b(environment.a));
        int hashCode = this.hashCode();
        ye8.a(16);
        String hex = Integer.toString(hashCode, 16);
        hex.getClass();
        return "ActiveCamera(cameraId=" + itemId + ")@" + hex;
    }
}
