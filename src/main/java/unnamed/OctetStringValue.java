/*
 * Wraps a byte array as an encodable value whose hash and compatibility both follow the array's
 * contents, and reads it as text through Utf8Codec.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue extends SerializableValue implements org.bouncycastle.asn1.ASN1String {
    /**
     * Stored as passed, not copied, so changes to the caller's array show through here.
     */
    public final byte[] bytes;

    public OctetStringValue(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override // org.bouncycastle.asn1.ASN1String
    public final String getString() {
        return Utf8Codec.bytesToString(this.bytes);
    }

    @Override // unnamed.SerializableValue
    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(this.bytes);
    }

    @Override // unnamed.SerializableValue
    public final boolean isCompatibleWith(SerializableValue serializableValue) {
        // Any other type, null included, is incompatible; otherwise equal contents decide.
        if (!(serializableValue instanceof OctetStringValue)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((OctetStringValue) serializableValue).bytes);
    }

    @Override // unnamed.SerializableValue
    public final void writeContents(TaggedAdapter taggedAdapter, boolean z) throws IOException {
        // The flag z goes to writeTaggedBytes here and to computeSizeWithFlag in computeSize.
        taggedAdapter.writeTaggedBytes(21, z, this.bytes);
    }

    @Override // unnamed.SerializableValue
    public final boolean isDefault() {
        // Never a default, whatever the bytes.
        return false;
    }

    @Override // unnamed.SerializableValue
    public final int computeSize(boolean z) {
        return TaggedAdapter.computeSizeWithFlag(this.bytes.length, z);
    }
}
