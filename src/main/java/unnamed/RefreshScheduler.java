package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Restarts the clipboard refresh loop on request. A request made while a loop
 * is still running only sets {@link #pendingRetry}; each started loop gets a
 * new {@link #generation} value.
 */
public final class RefreshScheduler extends BaseViewModel {

	/** While false, {@link #scheduleUpdate} does nothing. */
	public boolean enabled;

	/**
	 * Holds the handle of the last launched loop; a finished handle counts as no loop running.
	 */
	public Job pending;
	public long generation;
	public boolean pendingRetry;

	public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new AuthRootViewState(15));
	public final StateFlow publicState = FlowKt.asStateFlow(state);

	public RefreshScheduler(SavedStateHandle stateHandle) {
		stateHandle.getClass();
	}

	/**
	 * Resets the state and starts a new refresh loop, unless one is still running.
	 */
	public void scheduleUpdate(Context context) {
		AuthRootViewState local;
		long gen;

		if (!this.enabled) {
			return;
		}

		Job running = this.pending;
		if (running != null && running.isActive()) {
			// A loop is already in flight; only record that another run was requested.
			this.pendingRetry = true;
			return;
		}

		// Pre-increment, so the first loop gets 1 and never the initial 0.
		gen = ++this.generation;
		local = new AuthRootViewState(14);
		MutableStateFlow g = this.state;
		g.getClass();
		// The state is reset before the launch, so observers see the fresh state before the loop
		// produces anything.
		g.setValue(local);
		long j = gen;

		// The loop keeps the application context, not the caller's, so that context is not kept
		// alive.
		Context applicationContext = context.getApplicationContext();
		this.pending = CoroutineLauncher.launch(
				ViewModelKt.getViewModelScope(this),
				null,
				null,
				new ClipboardMonitorLoop(this, j, applicationContext, null, (byte) 0),
				3
		);
	}
}
