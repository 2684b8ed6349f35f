/*
 * A protobuf enum of four modes whose wire numbers 0 to 3 are kept as bytes and widened back to
 * int by getNumber.
 */
package unnamed;

public enum ModeType implements ProtoEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final byte number;

    ModeType(int number) {
        this.number = (byte) number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
