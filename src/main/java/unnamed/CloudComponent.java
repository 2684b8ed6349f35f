package unnamed;

/**
 * Entry point of the application component for the nearby and cloud sync screens: the local
 * network access repository.
 */
public interface CloudComponent {
    LocalNetworkPermissionManager getScheduler();
}
