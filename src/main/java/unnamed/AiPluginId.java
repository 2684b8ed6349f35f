/*
 * Wraps a plugin id string as one kind of SetupState. Equality and hashing use only that string,
 * so two instances with the same id compare equal and hash alike.
 */
package unnamed;

public final class AiPluginId implements SetupState {
    public final String pluginId;

    public AiPluginId(final String pluginId) {
        // getClass on a null id throws NullPointerException, so pluginId is never null and
        // hashCode can call it directly.
        pluginId.getClass();
        this.pluginId = pluginId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        AiPluginId aiPluginId;
        if (o instanceof AiPluginId) {
            aiPluginId = (AiPluginId)o;
        }
        else {
            aiPluginId = null;
        }
        return aiPluginId != null && Checks.areEqual(this.pluginId, aiPluginId.pluginId);
    }

    @Override
    public final int hashCode() {
        return this.pluginId.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.join("AiPlugin(pluginId=", this.pluginId, ")");
    }
}
