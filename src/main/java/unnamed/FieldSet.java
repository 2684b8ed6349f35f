/*
 * Stores protobuf fields as parallel arrays of tags and values, and measures and writes them in
 * wire format. Sets from createMutable start with room for 8 entries and grow as addField appends;
 * EMPTY and other immutable sets reject additions. equals and hashCode go by count, then tags,
 * then values, all in insertion order. computeSize caches its byte total in memoizedSize, and
 * writeTo emits each field according to the wire type in the low bits of its tag, recursing into
 * nested FieldSet groups.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbup;

import java.util.Arrays;

public final class FieldSet {
    /**
     * Shared empty set built immutable, so addField on it goes to
     * WindowHelper.unsupportedOperation.
     */
    public static final FieldSet EMPTY;
    public int count;
    public boolean mutable;
    /**
     * -1 marks the size as not yet computed; computeSize stores its total here and returns it on
     * later calls.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] values;

    static {
        EMPTY = new FieldSet(0, new int[0], new Object[0], false);
    }

    public FieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    public static FieldSet createMutable() {
        return new FieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Grows the arrays first, then writes tag and value at index count, so fields keep their
     * insertion order.
     */
    public final void addField(int i, Object obj) {
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i2 = this.count;
            iArr[i2] = i;
            this.values[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        WindowHelper.unsupportedOperation();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FieldSet)) {
            return false;
        }
        FieldSet fieldSet = (FieldSet) obj;
        int i = this.count;
        if (i != fieldSet.count) {
            return false;
        }
        int[] iArr = this.tags;
        int[] iArr2 = fieldSet.tags;
        for (int i2 = 0; i2 < i; i2++) {
            if (iArr[i2] != iArr2[i2]) {
                return false;
            }
        }
        Object[] objArr = this.values;
        Object[] objArr2 = fieldSet.values;
        int i3 = this.count;
        for (int i4 = 0; i4 < i3; i4++) {
            // Values are compared by their own equals in order, so the same fields added in a
            // different order give unequal sets.
            if (!objArr[i4].equals(objArr2[i4])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Grows to the larger of the request and 1.5 times count, at least 8; e.g. count 8 and request
     * 9 give 12, while request 20 stays 20. Arrays that already fit are kept.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            int i3 = i2 / 2;
            if (i2 + i3 >= i) {
                i = i2 + i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final int computeSize() {
        int i;
        int b;
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < this.count; i4++) {
            // Low three bits of a tag hold the wire type, the rest the field number.
            int i5 = this.tags[i4];
            int i6 = i5 >>> 3;
            int i7 = i5 & 7;
            // Varint: tag size plus the value's varint64 size; e.g. field 1 (tag 8) with value 300
            // costs 1 + 2 = 3 bytes.
            if (i7 == 0) {
                long longValue = ((Long) this.values[i4]).longValue();
                i = CodedOutput2.varint32Size(i6 << 3);
                b = CodedOutput2.varint64Size(longValue);
            } else if (i7 == 1) {
                ((Long) this.values[i4]).longValue();
                // Fixed64 always takes 8 bytes after the tag; the cast above still throws if the
                // value is not a Long.
                i3 += CodedOutput2.varint32Size(i6 << 3) + 8;
                continue;
            } else if (i7 == 2) {
                ByteString2 byteString2 = (ByteString2) this.values[i4];
                b = CodedOutput2.varint32Size(i6 << 3);
                int c = byteString2.size();
                // Length-delimited: the tag, a length prefix and the payload, combined by
                // SchemaBuilder.addDelimitedSize from the payload size and tag size.
                i3 = SchemaBuilder.addDelimitedSize(c, c, b, i3);
                continue;
            } else if (i7 == 3) {
                // A group counts its tag twice, once for the start marker and once for the end
                // marker, plus the nested set's own size.
                i = CodedOutput2.varint32Size(i6 << 3) << 1;
                b = ((FieldSet) this.values[i4]).computeSize();
            } else if (i7 != 5) {
                // Any other wire type, including end-group, throws here.
                throw new IllegalStateException(new zbup());
            } else {
                ((Integer) this.values[i4]).intValue();
                i3 += CodedOutput2.varint32Size(i6 << 3) + 4;
                continue;
            }
            i3 = b + i + i3;
        }
        this.memoizedSize = i3;
        return i3;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds count, a 31-based hash over tags and one over values, so sets equal under equals
        // get the same hash.
        int i = this.count + 527;
        int[] iArr = this.tags;
        int i2 = 17;
        int i3 = 17;
        int count = this.count;
        for (int i5 = 0; i5 < count; i5++) {
            i2 = (i2 * 31) + iArr[i5];
        }
        int i4 = ((i * 31) + i2) * 31;
        Object[] objArr = this.values;
        for (int i6 = 0; i6 < this.count; i6++) {
            i3 = (i3 * 31) + objArr[i6].hashCode();
        }
        return i4 + i3;
    }

    public final void writeTo(CompositeDelegate compositeDelegate) {
        if (this.count == 0) {
            return;
        }
        for (int i = 0; i < this.count; i++) {
            int i2 = this.tags[i];
            Object obj = this.values[i];
            int i3 = i2 & 7;
            int i4 = i2 >>> 3;
            if (i3 == 0) {
                long longValue = ((Long) obj).longValue();
                ((CodedOutput2) compositeDelegate.codedOutput).writeUInt64(i4, longValue);
            } else if (i3 == 1) {
                long longValue2 = ((Long) obj).longValue();
                ((CodedOutput2) compositeDelegate.codedOutput).writeFixed64(i4, longValue2);
            } else if (i3 == 2) {
                ByteString2 byteString2 = (ByteString2) obj;
                CodedOutput2 codedOutput23 = (CodedOutput2) compositeDelegate.codedOutput;
                // The tag is composed directly: field number shifted left 3 with wire type 2, then
                // writeBytesNoTag writes the payload.
                codedOutput23.writeUInt32NoTag((i4 << 3) | 2);
                codedOutput23.writeBytesNoTag(byteString2);
            } else if (i3 == 3) {
                ((CodedOutput2) compositeDelegate.codedOutput).writeTag(i4, 3);
                ((FieldSet) obj).writeTo(compositeDelegate);
                ((CodedOutput2) compositeDelegate.codedOutput).writeTag(i4, 4);
            } else if (i3 != 5) {
                // An unknown wire type goes to Failures.raise, and no later fields are written.
                Failures.raise(new zbup());
                return;
            } else {
                int intValue = ((Integer) obj).intValue();
                ((CodedOutput2) compositeDelegate.codedOutput).writeFixed32(i4, intValue);
            }
        }
    }
}
