package unnamed;

public final class LongSerializer implements ValueSerializer {
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKind.LONG);
    public static final LongSerializer INSTANCE = new LongSerializer();

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ChannelConfig input) {
        return Long.valueOf(input.readLong());
    }

    @Override
    public final void serialize(InputConfig output, Object value) {
        // Accepts any Number and converts it to long, so an Integer is written as a long.
        long longValue = ((Number) value).longValue();
        output.writeLong(longValue);
    }
}
