/*
 * Declares the operations of a clip collection open manager: adding, updating, enabling,
 * disabling, removing and reading rules by condition id, and replacing or snapshotting all
 * settings. It also covers setting a default collection, resolving a collection for an optional
 * package name, and saving. ClipCollectionOpenManager implements each operation by forwarding it
 * to native code, and the Companion is a stateless singleton.
 */
package app.welrizo.sdk;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClipCollectionOpenManagerInterface {

    void addRule(@NotNull ClipCollectionOpenRule rule);

    void disableRule(@NotNull String conditionId);

    void enableRule(@NotNull String conditionId);

    @Nullable
    ClipCollectionOpenRule getRule(@NotNull String conditionId);

    void removeRule(@NotNull String conditionId);

    void replaceAll(@NotNull ClipCollectionOpenSettings settings);

    @Nullable
    Collection resolveCollection(@Nullable String packageName);

    void save();

    void setDefaultCollection(@Nullable Collection collection);

    @NotNull
    ClipCollectionOpenSettings snapshot();

    void updateRule(@NotNull String conditionId, @NotNull ClipCollectionOpenRule rule);

    // Qualified access: a simple name here would refer to this field itself.
    public static final Companion Companion = ClipCollectionOpenManagerInterface.Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
