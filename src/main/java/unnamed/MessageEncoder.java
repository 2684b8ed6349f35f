package unnamed;

/**
 * write never returns normally. A null object ends in NullPointerException and anything else in
 * ClassCastException.
 */
public final class MessageEncoder implements Encoder {
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    static {
        // The chain nests class/number pairs outward from the value 1, with numbers 1, 2, 3 from
        // the inside out.
        Class<MarkerAnnotation> innermost = MarkerAnnotation.class;
        Class<MarkerAnnotation> second = MarkerAnnotation.class;
        AnnotationChain.complete(AnnotationChain.attachClass(MarkerAnnotation.class,
                AnnotationChain.attachNumber(AnnotationChain.attachClass(second, AnnotationChain.attachNumber(
                        AnnotationChain.attachClass(innermost, new MarkerAnnotationValue(1)), 2)), 3)));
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
