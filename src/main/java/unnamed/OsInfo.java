package unnamed;

/**
 * Base of the OS details in a StaticSessionData (compared by equals and hashCode).
 */
public abstract class OsInfo {
}
