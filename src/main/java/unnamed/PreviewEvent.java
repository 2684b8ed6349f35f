package unnamed;

/** One event a PreviewListener is told of; it carries nothing the listeners read. */
public final class PreviewEvent {
}
