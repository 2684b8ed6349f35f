/*
 * Click handler for a plugin run panel's back action, acting on the session with the stored id. If
 * that session shows any state other than EmptyState, the run is cancelled and the state cleared.
 * If it is already empty, the newest queued clip is popped, and its config, session and state are
 * restored. Afterwards the panel drops its cached state and redraws from the current state of its
 * own session.
 */
package unnamed;

import android.view.View;

import app.welrizo.sdk.PluginSession;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PluginBackClickListener implements View.OnClickListener {
  public final PluginSessionManager viewModel;
  public final long sessionId;
  public final PluginRunPanel panel;

  public PluginBackClickListener(PluginSessionManager pluginSessionManager, long sessionId, PluginRunPanel pluginRunPanel) {
    this.viewModel = pluginSessionManager;
    this.sessionId = sessionId;
    this.panel = pluginRunPanel;
  }

  @Override
  public final void onClick(View v) {
    int panelFlags = PluginRunPanel.DEFAULT_MODE;
    PluginConnection findSession = this.viewModel.findSession(this.sessionId);
    if (findSession == null) {
      return;
    }
    MutableStateFlow sessionState = findSession.state;
    MutableStateFlow panelState = null;
    // This branch cancels and clears only; the clip queue is left as it is.
    if (!(sessionState.getValue() instanceof EmptyState)) {
      PluginSessionManager.cancelRun(findSession);
      sessionState.setValue(EmptyState.INSTANCE);
    } else {
      ClipQueue clipQueue = (ClipQueue) findSession.buffer.delegate;
      // removeLast pops the newest entry, so repeated presses walk the queue from newest to
      // oldest. An empty queue makes the click do nothing.
      QueuedClip queuedClip = (QueuedClip) (clipQueue.isEmpty() ? null : clipQueue.removeLast());
      if (queuedClip == null) {
        return;
      }
      PluginSessionManager.cancelRun(findSession);
      PluginSession pluginSession = findSession.session;
      ClipSource2 pluginConfig = queuedClip.config;
      pluginConfig.getClass();
      findSession.config = pluginConfig;
      PluginSession restoredSession = queuedClip.session;
      restoredSession.getClass();
      findSession.session = restoredSession;
      sessionState.setValue(queuedClip.state);
      // The replaced session is closed only after its successor is installed, and any error from
      // close is dropped.
      try {
        pluginSession.close();
      } catch (Throwable unused) {
      }
    }
    PluginRunPanel pluginRunPanel = this.panel;
    pluginRunPanel.currentState = null;
    PluginSessionManager pluginSessionManager = pluginRunPanel.sessionManager;
    if (pluginSessionManager != null) {
      // The panel looks up its own sessionId, not this listener's, before redrawing.
      PluginConnection findSession2 = pluginSessionManager.findSession(pluginRunPanel.sessionId);
      if (findSession2 != null) {
        panelState = findSession2.state;
      }
      if (panelState != null) {
        pluginRunPanel.showState((ClipState2) panelState.getValue());
      }
    }
  }
}
