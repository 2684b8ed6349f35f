package unnamed;

/** Passed to the PlatformBridge(BridgeConfig) constructor, which gives kind 18 and reads none of it. */
public final class BridgeConfig {
}
