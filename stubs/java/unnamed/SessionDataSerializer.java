// Stand-in for a piece of Firebase Sessions (com.google.firebase:firebase-sessions, which the app
// bundled and which Maven Central here does not serve): the session-data DataStore serializer, of
// which the app's code reads only the session generator.
package unnamed;

/** Session-data serializer; sessionGenerator makes the details of a new session. */
public final class SessionDataSerializer {
    public final Generator sessionGenerator;

    public SessionDataSerializer(Generator sessionGenerator) {
        this.sessionGenerator = sessionGenerator;
    }

    /** Makes the details of a new session after the given one (null: none). */
    public interface Generator {
        Object generateNewSession(Object currentSession);
    }
}
