// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which is not served here (Google's Maven only).
package unnamed;

/** Schedules a later upload of a transport context's events. */
public interface UploadScheduler {
    void schedule(TransformKey target, int attempt, boolean force);
}
