package unnamed;

/**
 * The part of the activity component that injects LocalNetworkPermissionActivity.
 */
public interface LocalNetworkPermissionActivityInjector {
}
