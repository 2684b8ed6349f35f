package unnamed;

/**
 * The default value of a style property that has no value of its own (StyleProperties.createDefault
 * gives it to display, overflow and text transform).
 */
public enum StyleDefaults implements StyleValue {
    DEFAULT
}
