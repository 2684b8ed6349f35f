/*
 * Value object that pairs a PromptType with a Flow and exposes the type through the
 * PromptTypeProvider contract. Both fields must be non-null, because equals and hashCode call
 * methods on them.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import app.welrizo.v1.bean.PromptType;

public final class ReactiveState extends PromptTypeProvider {
    public final Flow flow;
    public final PromptType promptType;

    public ReactiveState(PromptType promptType2, Flow resolver) {
        this.promptType = promptType2;
        this.flow = resolver;
    }

    @Override
    public final PromptType getPromptType() {
        return this.promptType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactiveState)) {
            return false;
        }
        ReactiveState reactiveState = (ReactiveState) obj;
        // promptType is compared by reference and flow by equals; both must match.
        if (this.promptType == reactiveState.promptType && this.flow.equals(reactiveState.flow)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a flow hash of 10 and a promptType hash of 2 give 10 + 2 * 31 = 72.
        return this.flow.hashCode() + (this.promptType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Reactive(promptType=" + this.promptType + ", flow=" + this.flow + ")";
    }
}
