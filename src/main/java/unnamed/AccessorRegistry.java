package unnamed;

public final class AccessorRegistry implements Encoder {
    public static final AccessorRegistry INSTANCE = new AccessorRegistry();

    static {
        Class<MessageType> cls = MessageType.class;
        Class<MessageType> cls2 = MessageType.class;
        Class<MessageType> cls3 = MessageType.class;
        Class<MessageType> cls4 = MessageType.class;
        JobQueue.register(JobQueue.entry(MessageType.class, JobQueue.withTag(JobQueue.entry(cls4, JobQueue.withTag(JobQueue.entry(cls3, JobQueue.withTag(JobQueue.entry(cls2, JobQueue.withTag(JobQueue.entry(cls, new CountedMarker(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
