package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

import app.welrizo.sdk.PluginRun;
import app.welrizo.sdk.PluginSession;

import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PluginConnection {
    public PluginConfig config;
    public PluginSession session;
    public final TypedDelegate buffer;
    public final MutableStateFlow state;
    public final AtomicLong counter;
    public PluginRun run;

    public PluginConnection(PluginConfig pluginConfig, PluginSession pluginSession) {
        TypedDelegate typedDelegate = new TypedDelegate((byte) 15);
        pluginConfig.getClass();
        pluginSession.getClass();
        this.config = pluginConfig;
        this.session = pluginSession;
        this.buffer = typedDelegate;
        this.state = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);
        this.counter = new AtomicLong();
    }
}
