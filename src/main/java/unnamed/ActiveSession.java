/*
 * Record of one running session: the calling uid, target user and package, nonce and client
 * session id, the callback and its binder with a death watcher, a clipboard proxy, a listener, a
 * wake-up channel, retained transports and a worker job. Every field except worker is final and
 * set once in the constructor; worker starts null and is assigned later. equals, hashCode and
 * toString all take every field into account, worker included, so a session's hash and equality
 * change once worker is set.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.os.IBinder;

import app.welrizo.v1.shizuku.IControlledSelfTestCallback;

import java.util.ArrayList;

public final class ActiveSession {
    public final IControlledSelfTestCallback callback;
    public final IBinder callbackBinder;
    public final String clientSessionId;
    public final DeathWatcher deathRecipient;
    public final ClipboardProxy compat;
    public final String nonce;
    public final int ownerUid;
    public final ArrayList retainedTransports;
    public final SessionListener listener;
    public final String targetPackageName;
    public final int targetUserId;
    /**
     * The only mutable field; it is null until a worker job is attached.
     */
    public Job worker;
    public final CommandChannel wakeups;

    public ActiveSession(int ownerUid, int targetUserId, String targetPackageName, String nonce, String clientSessionId, IControlledSelfTestCallback callback, IBinder callbackBinder, DeathWatcher deathRecipient, ClipboardProxy compat, SessionListener listener, CommandChannel wakeups, ArrayList retainedTransports) {
        // getClass() throws NullPointerException when compat is null, so no session can be built
        // without a clipboard proxy.
        compat.getClass();
        this.ownerUid = ownerUid;
        this.targetUserId = targetUserId;
        this.targetPackageName = targetPackageName;
        this.nonce = nonce;
        this.clientSessionId = clientSessionId;
        this.callback = callback;
        this.callbackBinder = callbackBinder;
        this.deathRecipient = deathRecipient;
        this.compat = compat;
        this.listener = listener;
        this.wakeups = wakeups;
        this.retainedTransports = retainedTransports;
        this.worker = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveSession)) {
            return false;
        }
        ActiveSession activeSession = (ActiveSession) other;
        // deathRecipient and listener must be the very same objects; compat and worker go through
        // areEqual, and every other field is compared with equals.
        return this.ownerUid == activeSession.ownerUid && this.targetUserId == activeSession.targetUserId && this.targetPackageName.equals(activeSession.targetPackageName) && this.nonce.equals(activeSession.nonce) && this.clientSessionId.equals(activeSession.clientSessionId) && this.callback.equals(activeSession.callback) && this.callbackBinder.equals(activeSession.callbackBinder) && this.deathRecipient == activeSession.deathRecipient && ViewDragCallback.areEqual(this.compat, activeSession.compat) && this.listener == activeSession.listener && this.wakeups.equals(activeSession.wakeups) && this.retainedTransports.equals(activeSession.retainedTransports) && ViewDragCallback.areEqual(this.worker, activeSession.worker);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // ownerUid, targetUserId and the three strings are folded first, with 31 passed as the
        // multiplier to the helpers. Each object field after that adds its own hash and the sum is
        // multiplied by 31.
        int hash = Formats.hashCombineString(Formats.hashCombineString(Formats.hashCombineString(SharedHelpers.hashCombineInt(this.targetUserId, Integer.hashCode(this.ownerUid) * 31, 31), 31, this.targetPackageName), 31, this.nonce), 31, this.clientSessionId);
        hash = (this.callback.hashCode() + hash) * 31;
        hash = (this.callbackBinder.hashCode() + hash) * 31;
        hash = (this.deathRecipient.hashCode() + hash) * 31;
        hash = (this.compat.hashCode() + hash) * 31;
        hash = (this.listener.hashCode() + hash) * 31;
        hash = (this.wakeups.hashCode() + hash) * 31;
        hash = (this.retainedTransports.hashCode() + hash) * 31;
        Job worker = this.worker;
        // worker adds 0 while it is null, so attaching a job changes the hash; a session kept in a
        // hashed collection must not get its worker assigned while it is stored there.
        return hash + (worker == null ? 0 : worker.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists every field in declaration order, including the nonce and client session id.
        return "ActiveSession(ownerUid=" + this.ownerUid + ", targetUserId=" + this.targetUserId + ", targetPackageName=" + this.targetPackageName + ", nonce=" + this.nonce + ", clientSessionId=" + this.clientSessionId + ", callback=" + this.callback + ", callbackBinder=" + this.callbackBinder + ", deathRecipient=" + this.deathRecipient + ", compat=" + this.compat + ", listener=" + this.listener + ", wakeups=" + this.wakeups + ", retainedTransports=" + this.retainedTransports + ", worker=" + this.worker + ")";
    }
}
