/*
 * Singleton encoder whose encode never returns normally: a null value raises NullPointerException
 * and any other value ClassCastException. Loading the class registers a schema for ConfigKey.
 */
package unnamed;

public final class NullCheckingConsumer implements Encoder {
   public static final NullCheckingConsumer INSTANCE = new NullCheckingConsumer();

   @Override
   public final void encode(Object value, Object writer) {
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext)writer;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   static {
      Class<ConfigKey> type = ConfigKey.class;
      // ConfigKey is added three times, starting from a ProtobufAnnotation numbered 1 and then
      // tagged 2 and 3, before the result is registered.
      SchemaBuilder.register(SchemaBuilder.add(type, SchemaBuilder.tag(SchemaBuilder.add(type, SchemaBuilder.tag(SchemaBuilder.add(type, new ProtobufAnnotation(1)), 2)), 3)));
   }
}
