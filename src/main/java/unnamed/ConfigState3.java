/*
 * Mutable holder pairing a config snapshot with dirty and enabled flags.
 */
package unnamed;

public final class ConfigState3 {

    public ConfigSnapshot config;
    public boolean dirty;
    public boolean enabled;
}
