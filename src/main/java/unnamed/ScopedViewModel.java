package unnamed;

/**
 * A builder over a ScopedViewMessage. All of its behaviour comes from AbstractMessageBuilder.
 */
public final class ScopedViewModel extends AbstractMessageBuilder
    implements ScopedViewFields {
  public ScopedViewModel(ScopedViewMessage message) {
    super(message);
  }
}
