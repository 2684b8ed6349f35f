package unnamed;

public final class WrappedSource extends AbstractMessageBuilder implements MessageView {
   public WrappedSource(sz7 message) {
      super(message);
   }
}
