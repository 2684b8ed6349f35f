package unnamed;

/**
 * write never returns normally. A null object ends in NullPointerException and anything else in
 * ClassCastException.
 */
public final class EventEncoder implements Encoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        // The chain nests class/number pairs outward from the value 1. Its numbers read 1, 2, 4,
        // 5, 6 from the inside out.
        Class<TagAnnotation> innermost = TagAnnotation.class;
        Class<TagAnnotation> second = TagAnnotation.class;
        Class<TagAnnotation> third = TagAnnotation.class;
        Class<TagAnnotation> fourth = TagAnnotation.class;
        AnnotationChain.complete(AnnotationChain.withClass(TagAnnotation.class,
                AnnotationChain.withNumber(AnnotationChain.withClass(fourth, AnnotationChain.withNumber(
                        AnnotationChain.withClass(third, AnnotationChain.withNumber(
                                AnnotationChain.withClass(second, AnnotationChain.withNumber(
                                        AnnotationChain.withClass(innermost, new TagAnnotationValue(1)), 2)),
                                4)),
                        5)), 6)));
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
