package unnamed;

public final class TypeSelectingAdapter extends BaseInjector {

    public final byte kind5;

    public TypeSelectingAdapter(Class cls, byte kind) {
        super(cls, (byte) 0);
        this.kind5 = kind;
    }

    @Override
    public final AsnPrimitive constructed(AsnSequence sequence) {
        switch (kind5) {
            case 0:
                return sequence.toBitString();
            case 5:
                return sequence.toOctetString();
            case 6:
                return sequence;
            case 7:
                return sequence.toSet();
            default:
                return super.constructed(sequence);
        }
    }

    @Override
    public final AsnPrimitive primitive(AsnOctetString octets) {
        switch (kind5) {
            case 0:
                return AsnBitString.fromContents(octets.contents);
            case 1:
                return AsnStringValue.fromContents(octets.contents);
            case 2:
                byte[] bArr = octets.contents;
                return new AsnRawValue(bArr);
            case 3:
                byte[] bArr2 = octets.contents;
                return new AsnBytesValue(bArr2);
            case 4:
                return AsnObjectId.fromContents(octets.contents, false);
            case 5:
                return octets;
            default:
                return super.primitive(octets);
        }
    }
}
