/*
 * Property-reference singleton for Duration3's nanoseconds getter: readValue casts the receiver to
 * Duration3 and boxes getNanoseconds, so any other receiver throws ClassCastException.
 */
package unnamed;

public final class NanosecondsProperty extends SyntheticJavaPropertyReference {
    public static final NanosecondsProperty INSTANCE = new NanosecondsProperty(Duration3.class, "nanoseconds", "getNanoseconds()I", 0);

    @Override
    public final Object readValue(Object obj) {
        return Integer.valueOf(((Duration3) obj).getNanoseconds());
    }

    public NanosecondsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
