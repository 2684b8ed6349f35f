package unnamed;

/**
 * The base of a drawing's gradient elements (RadialGradientElement): each kind names its element.
 */
public abstract class GradientElement {
    public abstract String getElementName();
}
