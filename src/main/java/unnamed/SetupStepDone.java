package unnamed;

/** A setup step of the on-device wireless ADB grant (see LocalAdbGrantActivity.computeTaskState). */
public final class SetupStepDone implements SetupTaskStep {
    public static final SetupStepDone INSTANCE = new SetupStepDone();

    private SetupStepDone() {
    }

    @Override
    public String toString() {
        return "Done";
    }
}
