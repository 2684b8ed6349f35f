/*
 * Describes a one-argument Kotlin function reference to RetentionCoordinator.recordDiagnostic,
 * bound to the coordinator's INSTANCE.
 */
package unnamed;

import kotlin.Function;

public final class RetentionDiagnosticReference implements ReferenceDescriptor {
    @Override // unnamed.ReferenceDescriptor
    public final Function reflectedFunction() {
        // Builds a new FunctionReferenceImpl on each call, so equals and hashCode compare what the
        // reference points to rather than object identity.
        return new kotlin.jvm.internal.FunctionReferenceImpl(1, RetentionCoordinator.INSTANCE, RetentionCoordinator.class, "recordDiagnostic", "recordDiagnostic(Lapp/welrizo/v1/manager/retention/RetentionDiagnostic;)V", 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof RetentionDiagnosticReference)) {
            return false;
        }
        // Equal to any other RetentionDiagnosticReference whose reflected functions match by
        // ViewDragCallback.areEqual.
        return ViewDragCallback.areEqual(reflectedFunction(), ((ReferenceDescriptor) obj).reflectedFunction());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return reflectedFunction().hashCode();
    }
}
