package unnamed;

public final class CastChecker implements Encoder {
    public static final CastChecker INSTANCE = new CastChecker();

    static {
        Class<ConfigKey> innerClass = ConfigKey.class;
        Class<ConfigKey> middleClass = ConfigKey.class;
        TypeDescriptors.finish(TypeDescriptors.describe(ConfigKey.class, TypeDescriptors.withTag(TypeDescriptors.describe(middleClass, TypeDescriptors.withTag(TypeDescriptors.describe(innerClass, new TagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
