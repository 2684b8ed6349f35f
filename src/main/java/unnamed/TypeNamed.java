package unnamed;

/**
 * An element that names its own type (ViewSelection, a "view").
 */
public interface TypeNamed {
}
