package unnamed;

/** A feature group combination the camera supports; group holds its features. */
public final class SupportedGroup implements ServiceHook {
    public final TaggedAdapter group;

    public SupportedGroup(TaggedAdapter group) {
        this.group = group;
    }

}
