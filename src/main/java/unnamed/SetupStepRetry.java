package unnamed;

/** The grant failed for the given reason; the user can retry. */
public final class SetupStepRetry implements SetupTaskStep {
    public final GrantFailureKind failureKind;

    public SetupStepRetry(GrantFailureKind failureKind) {
        failureKind.getClass();
        this.failureKind = failureKind;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SetupStepRetry && failureKind == ((SetupStepRetry) other).failureKind);
    }

    @Override
    public int hashCode() {
        return failureKind.hashCode();
    }

    @Override
    public String toString() {
        return "Retry(failureKind=" + failureKind + ")";
    }
}
