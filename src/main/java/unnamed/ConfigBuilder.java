package unnamed;

public final class ConfigBuilder extends GeneratedBuilder {
    public ConfigBuilder(GeneratedMessageBase2 defaultInstance) {
        super(defaultInstance);
    }
}
