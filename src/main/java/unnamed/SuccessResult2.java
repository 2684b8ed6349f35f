/*
 * Immutable result pairing a PluginKit with a restored list. It has value equality over both
 * fields and a toString of the form Ready(kit=..., restored=...).
 */
package unnamed;

import app.welrizo.sdk.PluginKit;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult2 implements ResultWrapper {
    public final PluginKit kit;
    public final List restored;

    public SuccessResult2(PluginKit pluginKit, List list) {
        Objects.requireNonNull(pluginKit);
        this.kit = pluginKit;
        // Callers must pass a non-null list, since equals and hashCode call methods on restored
        // directly.
        this.restored = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult2)) {
            return false;
        }
        SuccessResult2 successResult = (SuccessResult2) obj;
        if (Intrinsics.areEqual(this.kit, successResult.kit) && this.restored.equals(successResult.restored)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination, which is consistent with equals because both
        // read the same two fields.
        return (this.kit.hashCode() * 31) + this.restored.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Ready(kit=");
        sb.append(this.kit);
        sb.append(", restored=");
        sb.append(this.restored);
        sb.append(")");
        return sb.toString();
    }
}
