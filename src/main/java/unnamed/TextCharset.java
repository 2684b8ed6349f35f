package unnamed;

public enum TextCharset {
    UTF_8(0),
    UTF_8_BOM(3),
    UTF_16LE(2),
    UTF_16BE(2);

    public final byte bomLength;

    private TextCharset(int bomLen) {
        this.bomLength = (byte) bomLen;
    }
}
