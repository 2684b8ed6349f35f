package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import app.welrizo.sdk.ProgramDetailInfo;
import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgramDetailViewModel extends BaseViewModel {
    public final String planId;
    public final PluginHost2 nav;
    public final StateFlow state;
    public final MutableStateFlow stateFlow;
    public final ChannelFlowCollector events;
    public final CommandChannel channel;
    public ProgramDetailInfo details;
    public boolean loaded;

    public ProgramDetailViewModel(SavedStateHandle savedState, PluginHost2 nav) {
        super();
        if (savedState == null) throw new NullPointerException();
        if (nav == null) throw new NullPointerException();
        this.nav = nav;

        this.planId = (String) savedState.get("plugin_id");

        PluginDataUiState initial = new PluginDataUiState(true, null, null, null, false);
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(initial);
        this.stateFlow = flow;
        this.state = FlowKt.asStateFlow(flow);

        CommandChannel channel = ChannelFactory.create(-2, null, null, 6);
        this.channel = channel;
        this.events = new ChannelFlowCollector(channel);
    }

    public final void load() {
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this),
            null, null,
            new PluginDataLoadContinuation(this, null, (byte) 1),
            3);
    }
}
