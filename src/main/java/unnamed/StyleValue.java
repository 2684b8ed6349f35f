package unnamed;

/**
 * A value of one style property (StyleProperties: display, padding, colours, text transform...).
 */
public interface StyleValue {
}
