package unnamed;

/**
 * The session part of a crash report ({@link Session} holds the values and their equality);
 * callers test and cast against this type only.
 */
public abstract class AbstractSession {
}
