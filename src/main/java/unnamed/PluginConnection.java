/*
 * Per-connection state for a plugin: the current config and session, both replaceable later, an
 * optional run, and a ClipQueue wrapped in a TaggedDelegate. It also holds a state flow that
 * starts at EmptyState and an AtomicLong counter that starts at 0.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

import app.welrizo.sdk.PluginRun;
import app.welrizo.sdk.PluginSession;

import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PluginConnection {
    public ClipSource2 config;
    public PluginSession session;
    public final TaggedDelegate buffer;
    public final MutableStateFlow<ClipState2> state;
    public final AtomicLong counter;
    public PluginRun run;

    public PluginConnection(ClipSource2 pluginConfig, PluginSession pluginSession) {
        TaggedDelegate typedDelegate = new TaggedDelegate(new ClipQueue(), (byte) 15);
        // getClass on each argument makes a null config or session fail here with a
        // NullPointerException.
        pluginConfig.getClass();
        pluginSession.getClass();
        this.config = pluginConfig;
        this.session = pluginSession;
        this.buffer = typedDelegate;
        this.state = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);
        this.counter = new AtomicLong();
    }
}
