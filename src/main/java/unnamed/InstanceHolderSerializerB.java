/*
 * A shared Encoder whose static block builds a three-tag ConfigKey field schema and seals it;
 * encode never writes output.
 */
package unnamed;

public final class InstanceHolderSerializerB implements Encoder {

  public static final InstanceHolderSerializerB INSTANCE = new InstanceHolderSerializerB();

  static {
      // The innermost ProtobufAnnotation(1) is tag 1, and the two nextField wrappers add tags 2
      // and 3.
      SchemaBuilder.sealProperties(SchemaBuilder.fieldProperties(ConfigKey.class, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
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
