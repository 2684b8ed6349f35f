/*
 * Gets the owner's firestore field as a SessionSource, passes it and the session it returns
 * through cf9.a, and returns that session.
 */
package unnamed;

public final class SessionHolder {
    public final SessionHolder self = this;
    public final DeviceLockController owner;

    public SessionHolder(DeviceLockController deviceLockController) {
        this.owner = deviceLockController;
    }

    public final Session getSession() {
        SessionSource source = (SessionSource) this.owner.firestore;
        cf9.a(source);
        Session session = source.getSession();
        cf9.a(session);
        return session;
    }
}
