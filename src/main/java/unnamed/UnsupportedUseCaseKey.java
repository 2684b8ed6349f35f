/*
 * Wraps a CameraX UseCase so it can serve as a key whose equality, hash and text follow that use
 * case.
 */
package unnamed;

import androidx.camera.core.UseCase;

public final class UnsupportedUseCaseKey implements ServiceHook {

    public final UseCase useCase;

    public UnsupportedUseCaseKey(UseCase traceSpan) {
        this.useCase = traceSpan;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two keys are equal only when their use cases are equal, and null or other types never
        // match. A null use case makes equals and hashCode throw.
        if (this != obj) {
            return obj instanceof UnsupportedUseCaseKey && useCase.equals(((UnsupportedUseCaseKey) obj).useCase);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return useCase.hashCode();
    }

    @Override
    public final String toString() {
        return "UnsupportedUseCase(unsupportedUseCase=" + useCase + ")";
    }
}
