package unnamed;

/**
 * Base of the drawing's text elements; each names its element kind through getLabel
 * (e.g. "text" for MatrixTextNode).
 */
public abstract class ItemCategoryBase {

    public abstract String getLabel();
}
