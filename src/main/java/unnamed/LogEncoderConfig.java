package unnamed;

/**
 * Registers the encoders of a log record: the record writes its options (field 1), the options
 * their format flag (field 1) and option value (field 2).
 */
public final class LogEncoderConfig {
    public static final LogEncoderConfig INSTANCE = new LogEncoderConfig();
    public static final FieldDescriptor2 OPTIONS = field("options", 1);
    public static final FieldDescriptor2 JSON_FORMAT = field("jsonFormat", 1);
    public static final FieldDescriptor2 OPTION_VALUE = field("optionValue", 2);

    private static FieldDescriptor2 field(String name, int tag) {
        return new FieldDescriptor2(name, Logger2.wrap(SchemaBuilder.mapOf(ConfigKey.class, new ProtobufAnnotation(tag))));
    }

    public final void configure(EncoderRegistry registry) {
        registry.registerEncoder(LogEventV2.class, (value, context) ->
                ((ObjectEncoderContext) context).add(OPTIONS, ((LogEventV2) value).state.options));
        registry.registerEncoder(LoggingOptions.class, (value, context) -> {
            LoggingOptions options = (LoggingOptions) value;
            ((ObjectEncoderContext) context).encodeBoolean(JSON_FORMAT, options.jsonFormat);
            ((ObjectEncoderContext) context).add(OPTION_VALUE, options.optionValue);
        });
    }
}
