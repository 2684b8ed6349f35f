package unnamed;

/** A setup step of the on-device wireless ADB grant (see LocalAdbGrantActivity.computeTaskState). */
public final class SetupStepInit implements SetupTaskStep {
    public static final SetupStepInit INSTANCE = new SetupStepInit();

    private SetupStepInit() {
    }

    @Override
    public String toString() {
        return "Init";
    }
}
