package unnamed;

/** A run's progress as shown: its label, and the fraction done (null when only a byte count is known). */
public final class ProgressDisplay {
    public final FieldLabel label;
    public final Double progress;

    public ProgressDisplay(FieldLabel label, Double progress) {
        this.label = label;
        this.progress = progress;
    }
}
