package unnamed;

/**
 * Adds nothing beyond passing defaultInstance to the builder superclass.
 */
public final class CoroutineScopeImpl extends AbstractMessageBuilder implements MessageView {
   public CoroutineScopeImpl(LiteMessage defaultInstance) {
      super(defaultInstance);
   }
}
