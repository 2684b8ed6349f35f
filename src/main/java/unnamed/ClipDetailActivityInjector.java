package unnamed;

/**
 * The part of the activity component that injects ClipDetailActivity.
 */
public interface ClipDetailActivityInjector {
}
