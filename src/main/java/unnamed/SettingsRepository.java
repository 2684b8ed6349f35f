package unnamed;

import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * A settings source: its state, created lazily (a ClosableResource once created), and the events
 * it sends, among them the error that ended it.
 */
public final class SettingsRepository {
    public final Lazy lazyStateFlow;
    public final MutableSharedFlow events;

    public SettingsRepository(Lazy lazyStateFlow, MutableSharedFlow events) {
        this.lazyStateFlow = lazyStateFlow;
        this.events = events;
    }
}
