package unnamed;

/**
 * The encodings a text file is read in, told apart by its byte order mark; bomLength is how many
 * leading bytes that mark takes. UTF-8 comes first, the two UTF-16 orders last.
 */
public enum TextEncoding {
    UTF_8((byte) 0),
    UTF_8_BOM((byte) 3),
    UTF_16LE((byte) 2),
    UTF_16BE((byte) 2);

    public final byte bomLength;

    TextEncoding(byte bomLength) {
        this.bomLength = bomLength;
    }
}
