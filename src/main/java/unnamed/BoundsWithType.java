package unnamed;

/** A value with a flag: for a form option list, its SegmentStyle and whether the picker offers search (8 or more options). */
public final class BoundsWithType {
    public final Object payload;
    public final boolean flag;

    public BoundsWithType(Object payload, boolean flag) {
        this.payload = payload;
        this.flag = flag;
    }
}
