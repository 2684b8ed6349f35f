// Stand-in for a piece of Firebase Sessions (com.google.firebase:firebase-sessions, which the app
// bundled and which Maven Central here does not serve): the session-data DataStore serializer, of
// which the app's code reads only the session generator.
package unnamed;

/** Session-data serializer; X makes the details of a new session. */
public final class zi5 {
    public final Generator X;

    public zi5(Generator X) {
        this.X = X;
    }

    /** Makes the details of a new session after the given one (null: none). */
    public interface Generator {
        Object a(Object currentSession);
    }
}
