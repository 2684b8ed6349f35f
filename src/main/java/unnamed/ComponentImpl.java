/*
 * A concrete ComponentBase that hands its arguments straight to the base constructor.
 */
package unnamed;

public final class ComponentImpl extends ComponentBase {
    public ComponentImpl(ComponentArgs args) {
        super(args);
    }
}
