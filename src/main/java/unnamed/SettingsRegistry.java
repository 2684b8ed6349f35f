package unnamed;

/**
 * The registry that an {@link AbstractSetting} belongs to.
 */
public interface SettingsRegistry {
}
