package unnamed;

public final class SchemaRegistrar3 implements Encoder {
    public static final SchemaRegistrar3 INSTANCE = new SchemaRegistrar3();

    static {
        Class<FieldTag> c = FieldTag.class;
        Class<FieldTag> c1 = FieldTag.class;
        Class<FieldTag> c2 = FieldTag.class;
        Class<FieldTag> c3 = FieldTag.class;
        Class<FieldTag> c4 = FieldTag.class;
        Class<FieldTag> c5 = FieldTag.class;
        Class<FieldTag> c6 = FieldTag.class;
        TagChain.build(TagChain.link(FieldTag.class,
                TagChain.tag(TagChain.link(c6,
                TagChain.tag(TagChain.link(c5,
                TagChain.tag(TagChain.link(c4,
                TagChain.tag(TagChain.link(c3, TagChain.tag(TagChain.link(c2, TagChain.tag(TagChain.link(c1, TagChain.tag(TagChain.link(c, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }

    @java.lang.Override
    public final void encode(final java.lang.Object p, final java.lang.Object p2) {
        if (p == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) p2;
            throw null;
        }
        throw new ClassCastException();
    }

}
