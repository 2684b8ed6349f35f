package unnamed;

/**
 * The font style of a StyleProperties (none by default).
 */
public interface FontStyleSpec {
}
