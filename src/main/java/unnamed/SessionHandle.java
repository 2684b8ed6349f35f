/*
 * The contract for a keyed session whose lifecycle callers drive through these calls.
 */
package unnamed;

public interface SessionHandle {
    void pause();

    void setState(boolean first, boolean second);

    void reset();

    String getKey();

    void close();

    void start();

    void resume();
}
