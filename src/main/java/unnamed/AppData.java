package unnamed;

/**
 * Base of the app's details in a StaticSessionData (compared by equals and hashCode).
 */
public abstract class AppData {
}
