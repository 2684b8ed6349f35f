package unnamed;

/** A setup step of the on-device wireless ADB grant (see LocalAdbGrantActivity.computeTaskState). */
public final class SetupStepSkip implements SetupTaskStep {
    public static final SetupStepSkip INSTANCE = new SetupStepSkip();

    private SetupStepSkip() {
    }

    @Override
    public String toString() {
        return "Skip";
    }
}
