/*
 * Backs a plugin detail screen. It reads the plugin id from saved state, exposes UI state as a
 * read-only StateFlow over a mutable one, and offers one-off events as a flow drained from a
 * channel. load starts the data fetch in the view model's scope, so the fetch is cancelled when
 * the view model is cleared.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import app.welrizo.sdk.ProgramDetailInfo;
import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ProgramDetailViewModel extends BaseViewModel {
    public final String planId;
    public final PluginHost2 nav;
    public final StateFlow state;
    public final MutableStateFlow stateFlow;
    public final Flow events;
    public final Channel channel;
    public ProgramDetailInfo details;
    public boolean loaded;

    public ProgramDetailViewModel(SavedStateHandle savedState, PluginHost2 nav) {
        super();
        if (savedState == null) throw new NullPointerException();
        if (nav == null) throw new NullPointerException();
        this.nav = nav;

        // SavedStateHandle.get returns null when the key is absent, so planId can be null.
        this.planId = (String) savedState.get("plugin_id");

        PluginDataUiState initial = new PluginDataUiState(true, null, null, null, false);
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(initial);
        this.stateFlow = flow;
        this.state = FlowKt.asStateFlow(flow);

        // Capacity -2 is Channel.BUFFERED, and SUSPEND makes senders wait while the buffer is
        // full; receiveAsFlow hands each event to a single collector.
        Channel channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.channel = channel;
        this.events = FlowKt.receiveAsFlow(channel);
    }

    public final void load() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this),
            null, null,
            new PluginDataLoadContinuation(this, null, (byte) 1),
            3);
    }
}
