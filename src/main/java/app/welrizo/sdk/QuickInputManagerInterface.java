package app.welrizo.sdk;

import java.util.List;

import unnamed.yd1;

/**
 * Methods that take a yd1 continuation return Object; only removeTemporaryAlias and
 * temporaryAliases run without one.
 */
public interface QuickInputManagerInterface {

    Companion COMPANION = Companion.$$INSTANCE;

    Object mergeFromLocal(CloudLocalFile localFile, yd1 continuation);

    Object reloadEngine(QuickInputPrefixConfig quickInputPrefixConfig, yd1 continuation);

    boolean removeTemporaryAlias(String id);

    Object sendEvent(ClipTextInputEvent clipTextInputEvent, yd1 continuation);

    Object syncToCloud(CloudSyncManager cloudSyncManager, yd1 continuation);

    List<TemporaryAlias> temporaryAliases();

    /**
     * Single shared instance, reachable through COMPANION; it has no state of its own.
     */
    static final class Companion {

        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
