package unnamed;

public abstract class StringDefaults {
    public static final StringSchema defaultSchema = new StringSchema(WireFieldType.STRING, WireFieldType.STRING, "");
}
