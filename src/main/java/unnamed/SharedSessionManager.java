/*
 * Refreshes a process-wide SessionRepository. The repository is resolved once from the
 * ServiceLocator's SessionServiceKey component and cached in a static field for later calls.
 */
package unnamed;

public abstract class SharedSessionManager {
    public static SessionRepository sharedSessionRepository;

    public static final void refreshSession() {
        try {
            SessionRepository lockAccessor = sharedSessionRepository;
            if (lockAccessor == null) {
                ServiceLocator locator = ServiceLocator.getInstance();
                locator.ensureActive();
                lockAccessor = (SessionRepository) ((SessionComponent) (SessionServiceKey) locator.components.get(SessionServiceKey.class)).sessionRepositoryProvider.get();

                // getClass() throws NullPointerException on a null provider result. The catch
                // below swallows it, leaving the field unset so a later call tries again.
                lockAccessor.getClass();

                sharedSessionRepository = lockAccessor;
            }

            if (lockAccessor == null) {
                ViewDragCallback.throwUninitialized("sharedSessionRepository");
                throw null;
            }

            // The refresh happens only while the repository reports active.
            if (lockAccessor.active) {
                if (lockAccessor == null) {
                    ViewDragCallback.throwUninitialized("sharedSessionRepository");
                    throw null;
                }

                lockAccessor.refresh();
            }
        } catch (Exception e) {
            // Failures while refreshing the session are ignored.
        }
    }
}
