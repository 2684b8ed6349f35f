/*
 * Supplies zoom state from a StateSource. Kind 0 builds a ZoomValue from the min and max ratios,
 * and any other kind wraps the current zoomValue in a LiveValue.
 */
package unnamed;

public final class StateSupplier implements Action {
    public final byte kind;
    public final StateSource source;

    public StateSupplier(StateSource sa, byte kind) {
        this.kind = kind;
        this.source = sa;
    }

    @Override
    public final Object invoke() {
        StateSource sa = this.source;
        switch (this.kind) {
            case 0:
                return new ZoomValue(sa.minZoomRatio, sa.maxZoomRatio);
            default:
                return new LiveValue((ZoomValue) sa.zoomValue.getValue());
        }
    }
}
