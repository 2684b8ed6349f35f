package unnamed;

public final class UnsupportedFieldWriter implements Encoder 
{
    public static final UnsupportedFieldWriter INSTANCE;
    
    static 
    {
        INSTANCE = new UnsupportedFieldWriter();
        Class<TagAnnotation> firstType = TagAnnotation.class;
        Class<TagAnnotation> secondType = TagAnnotation.class;
        AnnotationChain.finish(
            AnnotationChain.attach(
                TagAnnotation.class,
                AnnotationChain.tag(
                    AnnotationChain.attach(
                        secondType,
                        AnnotationChain.tag(AnnotationChain.attach(firstType, new TagValue(1)), 2)
                    ),
                    3
                )
            )
        );
    }
    
    @Override
    public final void encode(Object obj, Object target) 
    {
        if(obj == null)
        {
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
