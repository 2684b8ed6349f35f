package unnamed;

public final class InstanceHolderSerializerB implements ix3 {

  public static final InstanceHolderSerializerB INSTANCE = new InstanceHolderSerializerB();

  static {
      xb7.p(xb7.l(l28.class, xb7.o(xb7.l(l28.class, xb7.o(xb7.l(l28.class, new n18(1)), 2)), 3)));
  }

  // Every call fails: null values end in a NullPointerException, others in a ClassCastException.
  @Override
  public final void a(Object value, Object context) {
      if (value == null) {
          jx3 encoderContext = (jx3) context;
          throw null;
      }
      throw new ClassCastException();
  }

}
