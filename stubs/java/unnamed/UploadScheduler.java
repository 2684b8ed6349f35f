// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

/** Schedules a later upload of a transport context's events. */
public interface UploadScheduler {
    void schedule(TransformKey target, int attempt, boolean force);
}
