package unnamed;

import app.welrizo.sdk.PluginProgress;
import app.welrizo.sdk.PluginRunListener;
import app.welrizo.sdk.RunOutcome;
import app.welrizo.sdk.RunUsage;

public final class RunListenerForwarder implements PluginRunListener {
    public final CommandChannel sink;

    public RunListenerForwarder(CommandChannel commandChannel) {
        this.sink = commandChannel;
    }

    @Override
    public final void onFinished(RunOutcome runOutcome, RunUsage runUsage) {
        runOutcome.getClass();
        runUsage.getClass();
        this.sink.c(new RunFinished(runOutcome, runUsage));
        this.sink.f(null);
    }

    @Override
    public final void onOutput_4PLdz1A(long j, String str) {
        str.getClass();
        this.sink.c(new OffsetTextOutput(j, str));
    }

    @Override
    public final void onProgress(PluginProgress pluginProgress) {
        pluginProgress.getClass();
        this.sink.c(new ErrorChanged(pluginProgress));
    }

    @Override
    public final void onStatus(String str) {
        str.getClass();
        this.sink.c(new UrlChanged(str));
    }
}
