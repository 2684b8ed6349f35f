package unnamed;

/**
 * The part of the activity component that injects ActivityLogDetailActivity.
 */
public interface ActivityLogDetailActivityInjector {
}
