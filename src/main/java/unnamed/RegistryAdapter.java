/*
 * Encoder singleton that registers a nested chain of ConfigKey field bindings with SchemaBuilder,
 * once at class load.
 */
package unnamed;

public final class RegistryAdapter implements Encoder {
   public static final RegistryAdapter INSTANCE = new RegistryAdapter();

   static {
      // Inside out: bindField with ProtobufAnnotation(1) is tagged 2 by withTagOther, bound again,
      // tagged 3, then bound a last time and registered. That gives three bindField calls and two
      // withTagOther calls.
      SchemaBuilder.register(
             SchemaBuilder.bindField(
                       ConfigKey.class,
                       SchemaBuilder.withTagOther(
                                 SchemaBuilder.bindField(
                                           ConfigKey.class,
                                           SchemaBuilder.withTagOther(
                                                     SchemaBuilder.bindField(
                                                               ConfigKey.class,
                                                               new ProtobufAnnotation(1)),
                                                     2)),
                                 3)));
   }

   public final void encode(Object entity, Object encoders) {
      if (entity == null) {
         ObjectEncoderContext ctx = (ObjectEncoderContext)encoders;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
