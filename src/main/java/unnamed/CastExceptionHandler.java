package unnamed;

public final class CastExceptionHandler implements ObjectWriter {
   public static final CastExceptionHandler INSTANCE = new CastExceptionHandler();

   static {
      Class<ConfigKey> type = ConfigKey.class;
      DescriptorSupport.finish(DescriptorSupport.attach(ConfigKey.class, DescriptorSupport.indexed(DescriptorSupport.tag(type, new ProtobufAnnotation(1)), 2)));
   }

   @Override
   public final void write(Object value, Object context) {
      if (value == null) {
         WriterContext writerContext = (WriterContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
