/*
 * Encoder singleton whose encode never returns normally: a null input throws NullPointerException
 * through throw null, and any other input throws ClassCastException. Loading the class registers a
 * ProtobufAnnotation entry with SchemaBuilder.
 */
package unnamed;

/** Throws when passed an object for encoding. */
public final class ThrowingBiConsumer implements Encoder {

  public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

  static {
    SchemaBuilder.register(SchemaBuilder.entry(ProtobufAnnotation.class, new ProtobufAnnotation(1)));
  }

  @Override
  public void encode(Object obj, Object ctx) {
    if (obj == null) {
      ObjectEncoderContext context = (ObjectEncoderContext) ctx;
      throw null;
    }
    throw new ClassCastException();
  }
}
