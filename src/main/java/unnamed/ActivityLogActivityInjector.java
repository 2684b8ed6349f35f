package unnamed;

/**
 * The part of the activity component that injects ActivityLogActivity.
 */
public interface ActivityLogActivityInjector {
}
