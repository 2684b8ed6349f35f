/*
 * Turns plugin run callbacks into messages on a channel, one message type per callback, and closes
 * the channel when the run finishes.
 */
package unnamed;

import app.welrizo.sdk.PluginProgress;
import app.welrizo.sdk.PluginRunListener;
import app.welrizo.sdk.RunOutcome;
import app.welrizo.sdk.RunUsage;
import kotlinx.coroutines.channels.SendChannel;

public final class RunListenerForwarder implements PluginRunListener {
    public final SendChannel sink;

    public RunListenerForwarder(SendChannel commandChannel) {
        this.sink = commandChannel;
    }

    @Override
    public final void onFinished(RunOutcome runOutcome, RunUsage runUsage) {
        runOutcome.getClass();
        runUsage.getClass();
        this.sink.offer(new RunFinished(runOutcome, runUsage));
        // Closing right after the final message lets receivers drain it and then see the end;
        // later callbacks would send to a closed channel.
        this.sink.close(null);
    }

    @Override
    public final void onOutput_4PLdz1A(long j, String str) {
        str.getClass();
        // offer does not suspend and its result is ignored, so a message the channel cannot take
        // is dropped.
        this.sink.offer(new OffsetTextOutput(j, str));
    }

    @Override
    public final void onProgress(PluginProgress pluginProgress) {
        pluginProgress.getClass();
        this.sink.offer(new ErrorChanged(pluginProgress));
    }

    @Override
    public final void onStatus(String str) {
        str.getClass();
        this.sink.offer(new UrlChanged(str));
    }
}
