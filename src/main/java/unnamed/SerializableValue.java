/*
 * Base value type with a static parser that decodes exactly one value from a byte array. By
 * default it behaves like a null value: it is equal only to NullValue-compatible values, has a
 * fixed hash, writes NullValue's empty bytes, and returns itself from normalize and simplify.
 * Subclasses override the non-final hooks to change these defaults.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class SerializableValue
        extends EncodableBase {

    public static SerializableValue parseFrom(byte[] input) {
        try {
            // The stream is bounded by the input length, so reading cannot run past the array.
            ValueInputStream ais = new ValueInputStream(new ByteArrayInputStream(input), input.length, false);
            try {
                SerializableValue asn1Obj = ais.readValue();
                // Trailing bytes after the first value are rejected, so the input must hold
                // exactly one encoded value.
                if (ais.available() != 0) {
                    throw new IOException("Extra data detected in stream");
                }
                return asn1Obj;
            } catch (ClassCastException e) {
                // A cast failure while reading is reported through StreamErrors.fail, and null is
                // returned only if fail returns normally.
                StreamErrors.fail("cannot recognise object in stream");
                return null;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, including the extra-data IOException, is rethrown
            // unchanged and without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final SerializableValue asValue() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when it is the same object, or when obj is a NavigationProvider whose
        // getNavigation value passes isCompatibleWith.
        return (this == obj) || ((obj instanceof NavigationProvider) && isCompatibleWith(((NavigationProvider) obj).getNavigation()));
    }

    @Override
    public int hashCode() {
        // The constant -1 gives the same hash to any two values that equals accepts.
        return -1;
    }

    public boolean isCompatibleWith(SerializableValue asn1Primitive) {
        return (asn1Primitive instanceof NullValue);
    }

    public void writeContents(TaggedAdapter aSN1OutputStream, boolean z) throws IOException {
        aSN1OutputStream.writeTaggedBytes(5, z, NullValue.EMPTY_BYTES);
    }

    public boolean isDefault() {
        return true;
    }

    public final void writeTo(OutputStream outputStream) throws IOException {
        new ObjectVisitor(outputStream, (byte) 2).visit(this);
    }

    public int computeSize(boolean flag) {
        return TaggedAdapter.computeSizeWithFlag(1, flag);
    }

    public final boolean equalsValue(SerializableValue other) {
        return this == other || isCompatibleWith(other);
    }

    public SerializableValue normalize() {
        return this;
    }

    public SerializableValue simplify() {
        return this;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is.
        throw (T) thrown;
    }
}
