package unnamed;

/**
 * The edge handle's visibility state: PanelStateIdle, PanelStateAnimating or FloatingProgress
 * (EdgeHandleController.computeAlpha turns it into the pill alpha).
 */
public interface PanelState {
}
