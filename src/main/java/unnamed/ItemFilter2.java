package unnamed;

/**
 * A pseudo-class of a CSS selector (":only-child", ...); it prints itself in the selector's
 * text.
 */
public interface ItemFilter2 {
}
