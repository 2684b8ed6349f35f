/*
 * Listens to a stream of plugin run states and switches one row between a status area and a run
 * panel. Loading shows the status area with a spinner and loading text. An error shows the status
 * area without the spinner, plus a message built from the failure. A ready session hides the
 * status area and renders the panel. The panel gets the view model's current panel config, session
 * key and lifecycle scope. Each emit writes straight to the views held by the binding given at
 * construction.
 */
package app.welrizo.v1.ui.plugin;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.lifecycle.LifecycleOwnerKt;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.welrizo.v1.R;

import kotlin.coroutines.Continuation;
import unnamed.LoadingState;
import unnamed.PluginInstallSupport;
import unnamed.PluginRunError;
import unnamed.PluginRunState;
import unnamed.PluginRunUiState;
import unnamed.PluginRunViewModel;
import unnamed.ReadySession;
import unnamed.RowBinding;
import kotlin.Unit;
import unnamed.Unreachable;
import unnamed.ViewDragCallback;

public final class PluginRunStateBinder implements FlowCollector {
    public final RowBinding binding;
    public final PluginRunViewModel viewModel;

    public PluginRunStateBinder(RowBinding rowBinding, PluginRunViewModel pluginRunViewModel) {
        this.binding = rowBinding;
        this.viewModel = pluginRunViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation3) {
        PluginRunState pluginRunState = (PluginRunState) obj;
        // Loading is matched by equality with its singleton, before the type checks for the other
        // two states.
        if (ViewDragCallback.areEqual(pluginRunState, LoadingState.INSTANCE)) {
            RowBinding rowBinding = this.binding;
            LinearLayout linearLayout = (LinearLayout) rowBinding.action;
            // A visibility of 0 is View.VISIBLE and 8 is View.GONE, so the status area and the
            // panel are never shown together.
            linearLayout.setVisibility(0);
            ((PluginRunPanel) rowBinding.label).setVisibility(8);
            ProgressBar progressBar = (ProgressBar) rowBinding.icon;
            progressBar.setVisibility(0);
            TextView textView = (TextView) rowBinding.note;
            textView.setText(R.string.plugin_run_loading);
        } else if (pluginRunState instanceof PluginRunError) {
            RowBinding rowBinding2 = this.binding;
            LinearLayout linearLayout2 = (LinearLayout) rowBinding2.action;
            linearLayout2.setVisibility(0);
            ((PluginRunPanel) rowBinding2.label).setVisibility(8);
            ProgressBar progressBar2 = (ProgressBar) rowBinding2.icon;
            // The spinner is hidden here because the error state ends loading and only the text
            // remains.
            progressBar2.setVisibility(8);
            TextView textView2 = (TextView) rowBinding2.note;
            PluginRunViewModel pluginRunViewModel = this.viewModel;
            // The failure text comes from the error and is resolved against resources taken from
            // the view model when the state arrives.
            textView2.setText(PluginInstallSupport.describeFailure(((PluginRunError) pluginRunState).error, null)
                    .message.resolve(pluginRunViewModel.resources()));
        } else {
            // Any state other than loading, error or ready goes to Unreachable.fail.
            if (!(pluginRunState instanceof ReadySession)) {
                Unreachable.fail();
                return null;
            }
            RowBinding rowBinding3 = this.binding;
            LinearLayout linearLayout3 = (LinearLayout) rowBinding3.action;
            PluginRunPanel pluginRunPanel = (PluginRunPanel) rowBinding3.label;
            linearLayout3.setVisibility(8);
            pluginRunPanel.setVisibility(0);
            PluginRunViewModel pluginRunViewModel2 = this.viewModel;
            // The panel config is read from configState at emit time, not from the emitted state,
            // so a config change alone does not re-render here.
            pluginRunPanel.render(((PluginRunUiState) pluginRunViewModel2.configState.getValue()).panelConfig,
                    ((ReadySession) pluginRunState).session, pluginRunViewModel2.sessionKey,
                    LifecycleOwnerKt.getLifecycleScope(pluginRunViewModel2.scope()));
        }
        // Nothing in emit suspends, so it completes at once by returning Unit.
        return Unit.INSTANCE;
    }
}
