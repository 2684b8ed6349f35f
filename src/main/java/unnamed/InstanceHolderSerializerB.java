package unnamed;

public final class InstanceHolderSerializerB implements Encoder {

  public static final InstanceHolderSerializerB INSTANCE = new InstanceHolderSerializerB();

  static {
      xb7.p(xb7.l(l28.class, xb7.o(xb7.l(l28.class, xb7.o(xb7.l(l28.class, new n18(1)), 2)), 3)));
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
