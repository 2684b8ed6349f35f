package unnamed;

public interface TargetConfig extends ConfigBase {
    /**
     * Option keys for a target's name (a String) and class (a Class).
     */
    OptionKey TARGET_NAME = new OptionKey("camerax.core.target.name", String.class, null);
    OptionKey TARGET_CLASS = new OptionKey("camerax.core.target.class", Class.class, null);
}
