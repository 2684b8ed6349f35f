/*
 * Links a list adapter to a clips repository, a presenter built around this controller and a
 * coroutine scope, and registers an observer on the adapter so that it sees the adapter's changes.
 */
package unnamed;

public final class ClipSyncController {
    public final ListAdapter2 host;
    public int lastCount;
    public final TlsCredentials repository;
    public final ScriptScope presenter;
    public final AppUtils2 scheduler;

    public ClipSyncController(ListAdapter2 recyclerView, TlsCredentials iClipsRepository, AlertDialogBuilder cDragScaleController, AppUtils2 helperCoroutineScope) {
        AdapterChangeObserver observer = new AdapterChangeObserver(this, (byte) 1);
        this.host = recyclerView;
        this.repository = iClipsRepository;
        this.presenter = new ScriptScope(cDragScaleController, this);
        this.scheduler = helperCoroutineScope;
        // Set before the observer is registered, so lastCount already holds a count when the first
        // change is reported.
        this.lastCount = recyclerView.getItemCount();
        recyclerView.observable.registerObserver(observer);
    }
}
