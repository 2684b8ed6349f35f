// Stand-in for a piece of Firebase Sessions (com.google.firebase:firebase-sessions, which the app
// bundled and which Maven Central here does not serve): the stored session data.
package unnamed;

/** Session data: the current session's details, when the app went to background, per-process data. */
public final class StoredSessionData {
    public final Object sessionDetails;
    public final Object backgroundTime;
    public final Object processDataMap;

    public StoredSessionData(Object sessionDetails, Object backgroundTime, Object processDataMap) {
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }
}
