package unnamed;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app-wide owner of the main screen's banner sources: their pool, the repositories their
 * conditions read and the nearby controller whose state some of them follow. One instance per app
 * (AppComponent), so the sources are registered once.
 */
public final class ClipDeviceOwner {
    public final Context context;
    public final ConnectionBridge bannerPool;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AccountRepository accountRepository = new AccountRepository();
    public final LocalNetworkPermissionManager localNetwork;
    public final NearbyServiceController nearbyController = NearbyServiceController.INSTANCE;
    public final Lazy nearbyStateLazy = LazyKt.lazy(() -> NearbyServiceController.INSTANCE.getEvents());

    public ClipDeviceOwner(Context context, ScopeProvider banners, LocalNetworkPermissionManager localNetwork) {
        this.context = context;
        this.bannerPool = new ConnectionBridge(banners);
        this.localNetwork = localNetwork;
    }
}
