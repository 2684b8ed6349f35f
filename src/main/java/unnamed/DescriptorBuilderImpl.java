package unnamed;

public final class DescriptorBuilderImpl extends sg7 {

    public DescriptorBuilderImpl(ug7 instance) {
        super(instance);
    }
}
