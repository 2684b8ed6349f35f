package unnamed;

/**
 * A named setting of a {@link SettingsRegistry}: a subclass parses its value from text, casts a
 * value to its type, stores it and reports the stored one ({@link DoubleSetting}).
 */
public abstract class AbstractSetting {
    public final String id;
    public final SettingsRegistry registry;

    public AbstractSetting(String id, SettingsRegistry registry) {
        this.id = id;
        this.registry = registry;
    }

    public abstract void applyValue(Object value);

    public abstract Object parseValue(String value);

    public abstract Object currentValue();

    public abstract Object castValue(Object value);
}
