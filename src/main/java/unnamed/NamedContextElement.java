/*
 * A coroutine context element that carries a name and sits under the single KEY shared by all
 * instances. Equality and hashing depend only on the name, and toString wraps the name after a
 * "CoroutineName(" prefix with a closing parenthesis.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NamedContextElement extends AbstractCoroutineContextElement {

    @NonNull
    public final String name;

    public NamedContextElement(@NonNull String name) {
        // Passing KEY to the superclass is what lets context lookups by KEY find this element.
        super(KEY);
        this.name = name;
    }

    @NonNull
    public final String toString() {
        return Formats.appendClosed(new StringBuilder("CoroutineName("), name, ')');
    }

    public final int hashCode() {
        return name.hashCode();
    }

    /**
     * The same object, or another element with an equal name, is equal; null and other types are
     * not.
     */
    public final boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof NamedContextElement) {
                final NamedContextElement aThat = (NamedContextElement) other;
                if (name.equals(aThat.name))
                    return true;
            }
            return false;
        }
        return true;
    }

    public static final CoroutineContext.Key KEY = new PlatformBridge((byte) 13);
}
