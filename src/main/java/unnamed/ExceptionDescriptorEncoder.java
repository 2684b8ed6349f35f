package unnamed;

public final class ExceptionDescriptorEncoder implements
    Encoder {
  public static final ExceptionDescriptorEncoder INSTANCE = new ExceptionDescriptorEncoder();

  @Override
  public final void encode(Object obj, Object objectEncoderContext) {
    // Only a null value gets past the type check, and it fails right away.
    if (obj == null) {
      ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
      throw new NullPointerException();
    }
    // Every non-null value is rejected here, so encode never returns normally.
    throw new ClassCastException();
  }

  static {
    // Runs once at class initialization, registering ConfigKey nested with TagAnnotation(1),
    // then 2, 3 and 4, innermost first.
    SchemaBuilder.register(SchemaBuilder.bindMessage(ConfigKey.class,
        SchemaBuilder.tagMessage(SchemaBuilder.bindMessage(ConfigKey.class,
            SchemaBuilder.tagMessage(SchemaBuilder.bindMessage(ConfigKey.class,
                SchemaBuilder.tagMessage(SchemaBuilder.bindMessage(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
  }
}
