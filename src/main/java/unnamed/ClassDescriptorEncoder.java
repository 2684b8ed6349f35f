package unnamed;

public final class ClassDescriptorEncoder implements
    Encoder {
  public static final ClassDescriptorEncoder INSTANCE = new ClassDescriptorEncoder();

  @Override
  public final void encode(Object obj, Object objectEncoderContext) {
    // Only a null value gets past the type check, and it fails right away.
    if (obj == null) {
      ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
      throw new NullPointerException();
    }
    // Any non-null value ends here, so encode never returns normally.
    throw new ClassCastException();
  }

  static {
    // Runs once at class initialization, registering ConfigKey wrapped with 1, 2 and 3, innermost
    // first.
    SchemaBuilder.register(SchemaBuilder.bind(ConfigKey.class,
        SchemaBuilder.tag(SchemaBuilder.bind(ConfigKey.class,
            SchemaBuilder.tag(SchemaBuilder.bind(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
  }
}
