package unnamed;

/**
 * A view whose attach and detach an {@link AttachListener} is told of.
 */
public interface AttachedView {
}
