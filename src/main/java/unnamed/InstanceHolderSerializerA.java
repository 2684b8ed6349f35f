/*
 * A single shared Encoder that builds and seals a ten-step ConfigKey annotation schema when the
 * class loads; its encode never produces output.
 */
package unnamed;

public final class InstanceHolderSerializerA implements Encoder {

  public static final InstanceHolderSerializerA INSTANCE = new InstanceHolderSerializerA();

  static {
      // Read the nesting from the inside out. The deepest call wraps ProtobufAnnotation(1), and
      // each enclosing nextFieldTag supplies the next tag, from 2 up to 10. Every step is paired
      // with annotationProperties for ConfigKey, and sealProperties takes the outermost result.
      // Adding a tag means wrapping one more pair around the chain with 11.
      SchemaBuilder.sealProperties(SchemaBuilder.annotationProperties(ConfigKey.class,
              SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class,
              SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class,
              SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class,
              SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class,
              SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class,
              SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class,
              SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class,
              SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class,
              SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
  }

  // Every call fails: null values end in a NullPointerException, others in a ClassCastException.
  @Override
  public final void encode(Object value, Object context) {
      if (value == null) {
          ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
          throw null;
      }
      throw new ClassCastException();
  }

}
