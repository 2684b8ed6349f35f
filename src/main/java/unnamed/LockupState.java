package unnamed;

/** One frame of the launch splash: the mark's pose and the opacities and offsets of mark, name and background. */
public final class LockupState {
    public final MarkPose mark;
    public final double markOpacity;
    public final double markScale;
    public final double nameOpacity;
    /** Extra drop of the name below its baseline, in dp. */
    public final double nameOffset;
    /** How far the lockup has risen (0 to 1) to make room for the name. */
    public final double lockupProgress;
    public final double backgroundOpacity;

    public LockupState(MarkPose mark, double markOpacity, double markScale, double nameOpacity,
            double nameOffset, double lockupProgress, double backgroundOpacity) {
        this.mark = mark;
        this.markOpacity = markOpacity;
        this.markScale = markScale;
        this.nameOpacity = nameOpacity;
        this.nameOffset = nameOffset;
        this.lockupProgress = lockupProgress;
        this.backgroundOpacity = backgroundOpacity;
    }
}
