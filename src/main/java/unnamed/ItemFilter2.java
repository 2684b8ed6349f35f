package unnamed;

/**
 * A pseudo-class of a CSS selector (":only-child", ...); it prints itself in the selector's
 * text.
 */
public interface ItemFilter2 {
    /** Whether the element matches this pseudo-class. */
    boolean accept(Brush element);
}
