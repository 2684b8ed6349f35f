/*
 * ASN.1 parameter set of four values that is parsed from a collection of tagged items and written
 * back as a sequence, with each value defaulting to a shared constant. fromObject returns an
 * existing instance unchanged and returns null for null. Otherwise it starts from the defaults and
 * overwrites each field whose tag, 0 to 3, appears. toPrimitive emits only the fields that differ
 * from their defaults, so an instance holding only defaults encodes as an empty sequence.
 */
package unnamed;

public final class Pbkdf2Parameters extends ASN1Encodable {
    public static final Asn1Sequence DEFAULT_PRF = new Asn1Sequence(Oids.PBKDF2, NullValue.INSTANCE);
    public static final Asn1Sequence DEFAULT_KDF = new Asn1Sequence(PrfOids.HMAC_SHA1, DEFAULT_PRF);
    public static final ByteStringValue DEFAULT_KEY_LENGTH = new ByteStringValue(20L);
    public static final ByteStringValue DEFAULT_ITERATION_COUNT = new ByteStringValue(1L);
    public Asn1Sequence prf;
    public Asn1Sequence keyDerivationFunc;
    public ByteStringValue keyLength;
    public ByteStringValue iterationCount;

    public static Pbkdf2Parameters fromObject(Object obj) {
        if (obj instanceof Pbkdf2Parameters) {
            return (Pbkdf2Parameters) obj;
        }
        if (obj != null) {
            Asn1Collection asn1Collection = Asn1Collection.getInstance(obj);
            Pbkdf2Parameters pbkdf2Parameters = new Pbkdf2Parameters();
            pbkdf2Parameters.prf = DEFAULT_PRF;
            pbkdf2Parameters.keyDerivationFunc = DEFAULT_KDF;
            pbkdf2Parameters.keyLength = DEFAULT_KEY_LENGTH;
            pbkdf2Parameters.iterationCount = DEFAULT_ITERATION_COUNT;
            // Every element is cast to TaggedObject, so any other element type fails here. A
            // repeated tag overwrites the value set by an earlier item.
            for (int i = 0; i != asn1Collection.size(); i++) {
                TaggedObject taggedObject = (TaggedObject) asn1Collection.getObjectAt(i);
                int i2 = taggedObject.tagNumber;
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                // Any tag outside 0 to 3 goes to throwIllegalArgument with an
                                // "unknown tag" message.
                                WindowHelper.throwIllegalArgument("unknown tag");
                                return null;
                            } else {
                                pbkdf2Parameters.iterationCount = (ByteStringValue) ByteStringValue.PRIMITIVE_DECODER.decodeValue(taggedObject, true);
                            }
                        } else {
                            pbkdf2Parameters.keyLength = (ByteStringValue) ByteStringValue.PRIMITIVE_DECODER.decodeValue(taggedObject, true);
                        }
                    } else {
                        pbkdf2Parameters.keyDerivationFunc = Asn1Sequence.fromObject((Asn1Collection) Asn1Collection.CONSTRUCTED_DECODER.decodeValue(taggedObject, true));
                    }
                } else {
                    pbkdf2Parameters.prf = Asn1Sequence.fromObject((Asn1Collection) Asn1Collection.CONSTRUCTED_DECODER.decodeValue(taggedObject, true));
                }
            }
            return pbkdf2Parameters;
        }
        return null;
    }

    @Override
    public final SerializableValue toPrimitive() {
        ByteStringValue byteString = this.iterationCount;
        ByteStringValue byteString2 = this.keyLength;
        ASN1Encodable aSN1Encodable = this.keyDerivationFunc;
        // A capacity of 4 covers the most items ever added, one per field.
        ByteArrayList byteArrayList = new ByteArrayList(4);
        ASN1Encodable aSN1Encodable2 = this.prf;
        // Only values that differ from the defaults are encoded
        if (!aSN1Encodable2.equals(DEFAULT_PRF)) {
            // Items are added in tag order 0 to 3, the same tags fromObject reads. For example, an
            // instance that differs from the defaults only in keyLength encodes as a sequence with
            // a single tag 2 item.
            byteArrayList.add(new TaggedObject(true, 0, aSN1Encodable2, (byte) 1));
        }
        if (!aSN1Encodable.equals(DEFAULT_KDF)) {
            byteArrayList.add(new TaggedObject(true, 1, aSN1Encodable, (byte) 1));
        }
        if (!byteString2.equalsValue(DEFAULT_KEY_LENGTH)) {
            byteArrayList.add(new TaggedObject(true, 2, byteString2, (byte) 1));
        }
        if (!byteString.equalsValue(DEFAULT_ITERATION_COUNT)) {
            byteArrayList.add(new TaggedObject(true, 3, byteString, (byte) 1));
        }
        DerSequenceBuilder sequence = new DerSequenceBuilder(byteArrayList, (byte) 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}
