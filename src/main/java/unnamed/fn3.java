package unnamed;

/** The RepeatingSettings that PlatformBridge.createConfig makes; it holds nothing. */
public final class fn3 implements RepeatingSettings {
}
