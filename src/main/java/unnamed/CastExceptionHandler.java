/*
 * Encoder that never encodes: a null value ends in a NullPointerException from throw null, and any
 * other value ends in a ClassCastException. Loading the class also runs a schema-building chain on
 * ConfigKey, with a protobuf tag of 1.
 */
package unnamed;

public final class CastExceptionHandler implements Encoder {
   public static final CastExceptionHandler INSTANCE = new CastExceptionHandler();

   static {
      Class<ConfigKey> type = ConfigKey.class;
      SchemaBuilder.finish(SchemaBuilder.attach(ConfigKey.class, SchemaBuilder.indexed(SchemaBuilder.attach(type, new ProtobufAnnotation(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext writerContext = (ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
