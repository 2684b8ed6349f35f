package unnamed;

import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import java.io.IOException;

/**
 * Holds the current self-test session and decides whether a provider request belongs to it.
 */
public final class SessionGuard {
    public SessionState activeSession;

    public final synchronized AuthorizationResult authorize(ProbeEndpoint endpoint, String nonce, int callingUid, String mode) {
        SessionState session = this.activeSession;
        if (session == null) {
            return AuthorizationResult.NoActiveSession;
        }
        if (isExpired(session)) {
            return AuthorizationResult.SessionExpired;
        }
        if (!session.nonce.equals(nonce)) {
            return AuthorizationResult.NonceMismatch;
        }
        if (session.callerUid != callingUid) {
            return AuthorizationResult.CallerMismatch;
        }
        // The probes are read-only.
        if (!"r".equals(mode)) {
            return AuthorizationResult.ModeRejected;
        }
        return AuthorizationResult.Allowed;
    }

    public final boolean isExpired(SessionState session) {
        return SystemClock.elapsedRealtime() >= session.expiresAtElapsed;
    }

    /**
     * True while the session for nonce is still active; otherwise the descriptor is closed and
     * false returned.
     */
    public final synchronized boolean verify(String nonce, ParcelFileDescriptor descriptor) {
        SessionState session = this.activeSession;
        if (session != null && !isExpired(session) && session.nonce.equals(nonce)) {
            return true;
        }
        try {
            descriptor.close();
        } catch (IOException ignored) {
        }
        return false;
    }

    /** One self-test session: its nonce, the uid allowed to read and when it ends. */
    public static final class SessionState {
        public final String nonce;
        public final int callerUid;
        public final long expiresAtElapsed;

        public SessionState(String nonce, int callerUid, long expiresAtElapsed) {
            this.nonce = nonce;
            this.callerUid = callerUid;
            this.expiresAtElapsed = expiresAtElapsed;
        }
    }
}
