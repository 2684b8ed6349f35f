package unnamed;

/**
 * The part of the activity component that injects ProActivity.
 */
public interface ProActivityInjector {
}
