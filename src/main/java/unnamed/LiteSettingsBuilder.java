package unnamed;

public final class LiteSettingsBuilder extends GeneratedBuilder {
    public LiteSettingsBuilder(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
