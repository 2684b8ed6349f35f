/*
 * Mutable touch state for the quick panel root. It keeps the last pointer coordinates and down
 * position, and its touch config is replaced whenever the panel is rebuilt.
 */
package unnamed;

import app.welrizo.v1.bean.TouchConfig;

public final class TouchState {
    public int lastX, lastY;
    public float downX;
    public TouchConfig touchConfig;
    public final ProviderWrapper callbacks;
    public final SharedStateHolder view;
    public TouchState(SharedStateHolder quickPanelRoot, TouchConfig touchConfig, ProviderWrapper eventCallback) {
        this.view=quickPanelRoot;
        this.touchConfig=touchConfig;
        this.callbacks=eventCallback;
    }
}
