package unnamed;

public final class TypeBuilderImpl extends ya7 {

    public TypeBuilderImpl(cb7 instance) {
        super(instance);
    }
}
