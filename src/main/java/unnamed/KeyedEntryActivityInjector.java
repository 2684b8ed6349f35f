package unnamed;

/**
 * The part of the activity component that injects KeyedEntryActivity.
 */
public interface KeyedEntryActivityInjector {
}
