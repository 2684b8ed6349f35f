package unnamed;

/** The RepeatingSettings that PlatformBridge.createConfig makes; it holds nothing. */
public final class EmptyRepeatingSettings implements RepeatingSettings {
}
