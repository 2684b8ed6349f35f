/*
 * Declares the quick-input manager's operations: merging patterns from a CloudLocalFile, reloading
 * the engine with a prefix config, sending a clip text event, syncing through a CloudSyncManager,
 * and reading or removing temporary aliases.
 */
package app.welrizo.sdk;

import kotlin.Unit;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Methods that take a Continuation continuation return Object; only removeTemporaryAlias and
 * temporaryAliases run without one.
 */
public interface QuickInputManagerInterface {

    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * The PatternsMergeStats result is delivered through the continuation, not through the Object
     * return value.
     */
    Object mergeFromLocal(CloudLocalFile localFile, Continuation<? super PatternsMergeStats> continuation);

    Object reloadEngine(QuickInputPrefixConfig quickInputPrefixConfig, Continuation<? super Unit> continuation);

    boolean removeTemporaryAlias(String id);

    Object sendEvent(ClipTextInputEvent clipTextInputEvent, Continuation<? super Unit> continuation);

    Object syncToCloud(CloudSyncManager cloudSyncManager, Continuation<? super Unit> continuation);

    List<TemporaryAlias> temporaryAliases();

    static final class Companion {

        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
