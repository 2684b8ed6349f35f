package unnamed;

/** How one representation of a capture is acquired. */
public final class RepresentationPlan {
    public final long id;
    public final AcquisitionRequirement requirement;
    public final AcquisitionKind kind;
    public final SourceType2 targetType;

    public RepresentationPlan(long id, AcquisitionRequirement requirement, AcquisitionKind kind, SourceType2 targetType) {
        this.id = id;
        this.requirement = requirement;
        this.kind = kind;
        this.targetType = targetType;
    }
}
