package unnamed;

/**
 * A listener that a {@link ListenerHost} keeps in its set.
 */
public interface HostListener {
}
