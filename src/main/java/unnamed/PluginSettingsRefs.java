/*
 * Bundles a plugin settings activity with a primary and a secondary ActionDispatcher, so the three
 * can be passed around together; all fields are final.
 */
package unnamed;

import app.welrizo.v1.ui.settings.PluginSettingsActivity;

public final class PluginSettingsRefs {
	public final PluginSettingsActivity activity;
	public final ActionDispatcher primaryAction;
	public final ActionDispatcher secondaryAction;

	public PluginSettingsRefs(PluginSettingsActivity pluginSettingsActivity, ActionDispatcher instrumentedRunnable, ActionDispatcher instrumentedRunnable2) {
		this.activity = pluginSettingsActivity;
		this.primaryAction = instrumentedRunnable;
		this.secondaryAction = instrumentedRunnable2;
	}
}
