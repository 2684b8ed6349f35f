package app.welrizo.sdk;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Methods that take a Continuation continuation return Object; only removeTemporaryAlias and
 * temporaryAliases run without one.
 */
public interface QuickInputManagerInterface {

    Companion COMPANION = Companion.$$INSTANCE;

    Object mergeFromLocal(CloudLocalFile localFile, Continuation continuation);

    Object reloadEngine(QuickInputPrefixConfig quickInputPrefixConfig, Continuation continuation);

    boolean removeTemporaryAlias(String id);

    Object sendEvent(ClipTextInputEvent clipTextInputEvent, Continuation continuation);

    Object syncToCloud(CloudSyncManager cloudSyncManager, Continuation continuation);

    List<TemporaryAlias> temporaryAliases();

    /**
     * Single shared instance, reachable through COMPANION; it has no state of its own.
     */
    static final class Companion {

        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
