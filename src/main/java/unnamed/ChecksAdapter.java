package unnamed;

public final class ChecksAdapter implements Accessor {
    public static final ChecksAdapter INSTANCE;

    static {
        INSTANCE = new ChecksAdapter();
        TypeRegistry.build(TypeRegistry.argEntry(ModelB.class, TypeRegistry.argTagged(TypeRegistry.argEntry(ModelB.class, TypeRegistry.argTagged(TypeRegistry.argEntry(ModelB.class, new ArgHolderB(1)), 2)), 3)));
    }

    @Override
    public final void write(Object arg1,Object arg1y) {
        if(arg1 == null) {
            ByteWriter writer = (ByteWriter)arg1y;
            throw null;
        }
        throw new ClassCastException();
    }
}
