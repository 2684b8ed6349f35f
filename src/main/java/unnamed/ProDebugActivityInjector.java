package unnamed;

/**
 * The part of the activity component that injects ProDebugActivity.
 */
public interface ProDebugActivityInjector {
}
