/*
 * Describes one of two primitive array kinds by a type byte: 0 means byte arrays and any other
 * value means int arrays. For that kind it gives an array's length, the size of one element in
 * bytes, and a pool name.
 */
package unnamed;

public final class ArrayPoolType {
    public final byte type;

    public ArrayPoolType(byte b) {
        this.type = b;
    }

    public final int lengthOf(Object array) {
        switch (this.type) {
            case 0:
                return ((byte[]) array).length;
            default:
                return ((int[]) array).length;
        }
    }

    public final int elementSize() {
        switch (this.type) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    public final String poolName() {
        switch (this.type) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}
