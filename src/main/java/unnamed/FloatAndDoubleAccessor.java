/*
 * Reads and writes floats, doubles, booleans and bytes at raw offsets of an object through Unsafe.
 * Floats and doubles travel as their int or long bit patterns, while booleans and bytes go through
 * MemoryAccess helpers picked by its static bigEndian flag. Every method does the same thing
 * whichever type byte was given. Parameter order differs: float, double and boolean puts take
 * target, offset, value; gets take offset, target; putByte takes value, offset, target.
 */
package unnamed;

import sun.misc.Unsafe;

public final class FloatAndDoubleAccessor extends MemoryAccessor {
    public final byte type;

    public FloatAndDoubleAccessor(Unsafe unsafe, byte b) {
        super(unsafe);
        this.type = b;
    }

    @Override // unnamed.MemoryAccessor
    public final void putFloat(Object target, long offset, float value) {
        switch (this.type) {
            case 0:
                // floatToIntBits stores the exact IEEE bits, for example 1.0f becomes 0x3F800000,
                // and it collapses every NaN to the one canonical NaN.
                this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
                return;
            default:
                this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
                return;
        }
    }

    @Override // unnamed.MemoryAccessor
    public final boolean getBoolean(long offset, Object target) {
        switch (this.type) {
            case 0:
                return MemoryAccess.bigEndian ? MemoryAccess.getBooleanBigEndian(offset, target) : MemoryAccess.getBooleanLittleEndian(offset, target);
            default:
                return MemoryAccess.bigEndian ? MemoryAccess.getBooleanBigEndian(offset, target) : MemoryAccess.getBooleanLittleEndian(offset, target);
        }
    }

    @Override // unnamed.MemoryAccessor
    public final double getDouble(long offset, Object target) {
        switch (this.type) {
            case 0:
                // Reads eight bytes at the offset as a long and reinterprets them, so the slot
                // must hold a double bit pattern such as one written by putDouble.
                return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
            default:
                return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
        }
    }

    @Override // unnamed.MemoryAccessor
    public final float getFloat(long offset, Object target) {
        switch (this.type) {
            case 0:
                // Reinterprets the four bytes at the offset as a float; a value written by
                // putFloat reads back unchanged, except that any NaN comes back canonical.
                return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
            default:
                return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
        }
    }

    @Override // unnamed.MemoryAccessor
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (this.type) {
            case 0:
                if (MemoryAccess.bigEndian) {
                    // true is written as byte 1 and false as byte 0.
                    MemoryAccess.putByteBigEndian(value ? (byte) 1 : (byte) 0, offset, target);
                    return;
                } else {
                    MemoryAccess.putByteLittleEndian(value ? (byte) 1 : (byte) 0, offset, target);
                    return;
                }
            default:
                if (MemoryAccess.bigEndian) {
                    MemoryAccess.putByteBigEndian(value ? (byte) 1 : (byte) 0, offset, target);
                    return;
                } else {
                    MemoryAccess.putByteLittleEndian(value ? (byte) 1 : (byte) 0, offset, target);
                    return;
                }
        }
    }

    @Override // unnamed.MemoryAccessor
    public final void putByte(byte value, long offset, Object target) {
        switch (this.type) {
            case 0:
                if (MemoryAccess.bigEndian) {
                    MemoryAccess.putByteBigEndian(value, offset, target);
                    return;
                } else {
                    MemoryAccess.putByteLittleEndian(value, offset, target);
                    return;
                }
            default:
                if (MemoryAccess.bigEndian) {
                    MemoryAccess.putByteBigEndian(value, offset, target);
                    return;
                } else {
                    MemoryAccess.putByteLittleEndian(value, offset, target);
                    return;
                }
        }
    }

    @Override // unnamed.MemoryAccessor
    public final void putDouble(Object target, long offset, double value) {
        switch (this.type) {
            case 0:
                // doubleToLongBits stores the IEEE bits, for example 1.0 becomes
                // 0x3FF0000000000000, and every NaN is collapsed to the canonical NaN.
                this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
                return;
            default:
                this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
                return;
        }
    }
}
