/*
 * Declares four callbacks: finish with an outcome and usage, output text at an offset, progress,
 * and status text.
 */
package app.welrizo.sdk;

public interface PluginRunListener {
    Companion COMPANION = Companion.$$INSTANCE;

    void onFinished(RunOutcome outcome, RunUsage usage);

    void onOutput_4PLdz1A(long offset, String text);

    void onProgress(PluginProgress progress);

    void onStatus(String text);

    public static final class Companion {

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
