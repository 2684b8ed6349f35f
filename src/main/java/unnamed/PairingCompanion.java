package unnamed;

/**
 * The companion of the native local ADB pairing context.
 */
public final class PairingCompanion {
}
