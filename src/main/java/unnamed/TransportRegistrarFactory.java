/*
 * Object factory that calls one of two static TransportRegistrar methods depending on a kind byte,
 * together with static helpers that each only throw. Kind 0 calls b, and any other kind, including
 * the 4 set by the TraceSpan constructor, calls a. Each helper builds its message from its
 * arguments and then throws a standard or library exception.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuq;
import com.google.android.gms.internal.play_billing.zzhb;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportRegistrarFactory implements ObjectFactory {
    public final byte kind;

    public TransportRegistrarFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object create(ProviderFormState providerFormState) {
        switch (this.kind) {
            case 0:
                return TransportRegistrar.b(providerFormState);
            default:
                return TransportRegistrar.a(providerFormState);
        }
    }

    public TransportRegistrarFactory(TraceSpan traceSpan) {
        // Kind 4 falls to the default branch, so a factory built this way calls a.
        this.kind = (byte) 4;
    }

    public static void throwInvalidWireFormat() throws zzaeg {
        throw new zzaeg();
    }

    public static void throwWriteFailure(int character, int index) {
        // The code point is cast to char, so 65 at index 3 reads "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) character) + " at index " + index);
    }

    public static void throwAppendError(int capacity, int index, Object arg) {
        // The capacity only sizes the builder. The message is the argument followed directly by
        // the index, so "x" and 5 give "x5".
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(arg);
        sb.append(index);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwNullSubfield(int subfield, Object value) {
        // The value must be non-null, or toString throws a NullPointerException in place of this
        // exception.
        throw new IllegalStateException("Source subfield " + subfield + " is present but null: " + value.toString());
    }

    public static void throwUtf8TooLong(long length) {
        // The long is printed in full, so a length past Integer.MAX_VALUE appears exactly as
        // given.
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }

    public static void throwNullArgument(String name) {
        throw new NullPointerException(name);
    }

    public static void throwIllegalArgument(String prefix, Object a, Object b, Object c) {
        // The prefix and the three values are joined with no separators, and a null appends as
        // "null".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwNegativeSize(int capacity, int size) {
        StringBuilder sb = new StringBuilder(capacity);
        // The capacity only sizes the buffer. A size of -1 gives "serialized size must be
        // non-negative, was -1".
        sb.append("serialized size must be non-negative, was ");
        sb.append(size);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwDecodeFailure(String message) throws zbuq {
        throw new zbuq(message);
    }

    public static void throwIllegalArgumentFormatted(String prefix, Object a, Object b, Object c) {
        // This joins the prefix and the three values with no separators, just as
        // throwIllegalArgument does.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwParseFailure(String message) throws zzer {
        throw new zzer(message);
    }

    public static void throwInvalidProtocol(String message) throws zzhb {
        throw new zzhb(message);
    }

    public static void throwInvalidTag(String message) throws zzaeh {
        throw new zzaeh(message);
    }
}
