/*
 * Runnable that swaps the quick panel's layout in one pass. It removes the old window tied to the
 * shared root state and anchor, then builds a new view bundle from a UI context created for the
 * stored Configuration. It passes that bundle to the layout callback and then runs the completion
 * action. Every input is captured at construction, so a task that runs later still rebuilds with
 * the config it was given.
 */
package unnamed;

import android.content.res.Configuration;

import app.welrizo.v1.bean.QuickPanelConfig;
import logging.AppLog;

public final class QuickPanelLayoutTask implements Runnable {
    public final QuickPanelConfig config;
    public final QuickPanelLayoutCoordinator coordinator;
    public final SharedStateHolder rootState;
    public final ScaledFrameLayout anchor;
    public final Configuration configuration;
    public final LayoutResultCallback onLayout;
    public final QuickPanelRebuildAction onComplete;

    public QuickPanelLayoutTask(QuickPanelConfig config, QuickPanelLayoutCoordinator coordinator, SharedStateHolder rootState, ScaledFrameLayout anchor, Configuration configuration, LayoutResultCallback onLayout, QuickPanelRebuildAction onComplete) {
        this.config = config;
        this.coordinator = coordinator;
        this.rootState = rootState;
        this.anchor = anchor;
        this.configuration = configuration;
        this.onLayout = onLayout;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        QuickPanelConfig config = this.config;
        AppLog.log("Performing layout change, current config: " + config, "QuickPanelLayoutCoordinator");
        QuickPanelLayoutCoordinator coordinator = this.coordinator;
        coordinator.getClass();
        SharedStateHolder rootState = this.rootState;
        // The old window is removed before buildView runs. The layout callback receives the bundle
        // before onComplete executes.
        QuickPanelLayoutCoordinator.removeOldWindow(rootState, this.anchor);
        PanelViewBundle layout = coordinator.buildView(coordinator.createUiContext(this.configuration), config, rootState);
        this.onLayout.invoke(layout);
        this.onComplete.execute();
        AppLog.log("Layout change completed, config: " + config, "QuickPanelLayoutCoordinator");
    }
}
