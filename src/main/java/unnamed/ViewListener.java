package unnamed;

/**
 * The base of the listeners told about a view (ViewLayoutListener when it is laid out).
 */
public interface ViewListener {
}
