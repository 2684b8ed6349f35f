package unnamed;

/**
 * Stand-in for the Play services client's version constants: the lowest Play services version the
 * client asks for.
 */
public final class PlayServicesInfo {
    public static final int requiredVersion = 12451000;

    private PlayServicesInfo() {
    }
}
