package unnamed;

/**
 * The part of the activity component that injects ServicesActivity.
 */
public interface ServicesActivityInjector {
}
