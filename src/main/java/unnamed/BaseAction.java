package unnamed;

/**
 * An action that is carried out once asked to ({@link IntentAction}).
 */
public abstract class BaseAction {
    public abstract void dispatch();
}
