package unnamed;

public final class WrappedBuilder extends GeneratedBuilder {
   public WrappedBuilder(GeneratedMessageBase2 message) {
      super(message);
   }
}
