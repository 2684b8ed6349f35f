/*
 * A component whose canInitialize always answers false; it wires a presenter whose source points
 * back to itself and creates a main-looper handler on demand.
 */
package unnamed;

import android.os.Looper;

public final class DataFragment extends InitializableComponent {
    public boolean autoRefresh;
    public LooperHandler progressDialog;
    public final DownloadWriter presenter;
    public final EngagementTimer lifecycle;
    public final SingleCharState viewCallback;

    public DataFragment(gg8 info) {
        super(info);
        this.autoRefresh = true;
        this.viewCallback = new SingleCharState(this, (byte) 4);
        this.lifecycle = new EngagementTimer(this);
        DownloadWriter downloader = new DownloadWriter();
        downloader.source = this;
        // DownloadWriter's source is set to this fragment before it is stored, so the two refer to
        // each other.
        this.presenter = downloader;
    }

    @Override
    public final boolean canInitialize() {
        return false;
    }

    public final void ensureHandler() {
        // initialize runs on every call, but the handler is created only on the first and reused
        // after.
        initialize();
        if (this.progressDialog == null) {
            this.progressDialog = new LooperHandler(Looper.getMainLooper(), (byte) 3);
        }
    }
}
