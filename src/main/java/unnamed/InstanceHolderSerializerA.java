package unnamed;

public final class InstanceHolderSerializerA implements ix3 {

  public static final InstanceHolderSerializerA INSTANCE = new InstanceHolderSerializerA();

  static {
      xb7.p(xb7.j(ek7.class,
              xb7.m(xb7.j(ek7.class,
              xb7.m(xb7.j(ek7.class,
              xb7.m(xb7.j(ek7.class,
              xb7.m(xb7.j(ek7.class,
              xb7.m(xb7.j(ek7.class,
              xb7.m(xb7.j(ek7.class,
              xb7.m(xb7.j(ek7.class,
              xb7.m(xb7.j(ek7.class,
              xb7.m(xb7.j(ek7.class, new ig7(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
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
