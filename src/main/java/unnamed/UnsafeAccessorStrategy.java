/*
 * Reads and writes primitive values at raw offsets, on top of the inherited Unsafe. Doubles and
 * floats travel as their bit patterns through Unsafe's long and int accessors. Booleans go through
 * MemoryUtil, which picks the fast or safe variant from MemoryUtil.FAST_PATH on each call. Getters
 * take the offset first and the object second, while setters take the object first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeAccessorStrategy extends MemoryAccessor {

    /**
     * Selects the branch in every accessor: mode 0 has its own case, and all other values share
     * the default.
     */
    public final byte mode;

    public UnsafeAccessorStrategy(Unsafe unsafe, byte mode) {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public boolean getBoolean(long offset, Object obj) {
        switch (mode){
            case 0:
                // FAST_PATH is read on every call rather than fixed at construction.
                if(MemoryUtil.FAST_PATH) {
                    return(MemoryUtil.getBooleanFast(offset, obj));
                } else{
                    return(MemoryUtil.getBooleanSafe(offset, obj));
                }
            default:
                if(MemoryUtil.FAST_PATH) {
                    return(MemoryUtil.getBooleanFast(offset, obj));
                } else{
                    return(MemoryUtil.getBooleanSafe(offset, obj));
                }
        }
    }

    @Override
    public double getDouble(long offset, Object obj) {
        switch(mode){
            case 0:
                // The eight bytes at offset are read as a long and reinterpreted, so the stored
                // bits 0x3FF0000000000000 come back as 1.0.
                return Double.longBitsToDouble(unsafe.getLong(obj, offset));
            default:
                        return Double.longBitsToDouble(unsafe.getLong(
                                obj, offset));
                            }
    }

    @Override
    public float getFloat(long offset, Object obj) {
        switch(mode){
            case 0:
                // Same scheme with four bytes: the bits 0x3F800000 read back as 1.0f.
                return Float.intBitsToFloat(unsafe.getInt(obj, offset));
            default:
                return Float.intBitsToFloat(unsafe.getInt(
                        obj, offset));

        }
    }

    @Override
    public void putBoolean(Object obj, long offset, boolean value) {
        switch(mode){
            case 0:
                if(MemoryUtil.FAST_PATH) {
                    MemoryUtil.putBooleanFast(
                            obj, offset, value);
                } else{
                    MemoryUtil.putBooleanSafe(obj, offset, value);

                }
                 break;
            default:
            if(MemoryUtil.FAST_PATH) {

                MemoryUtil.putBooleanFast(obj, offset, value);
            } else{
                MemoryUtil.putBooleanSafe(obj, offset, value);

            }

        }
    }

    @Override
    public void putDouble(Object obj, long offset, double value) {
        switch(mode){
            case 0:
                // Stores doubleToLongBits, which collapses every NaN to one canonical pattern; all
                // other values round-trip through getDouble exactly.
                unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
                break;
            default:
                unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
        }
    }

    @Override
    public void putFloat(Object obj, long offset, float value) {
        switch(mode){
            case 0:

                // floatToIntBits also collapses NaNs, and getFloat at the same offset returns any
                // other value unchanged.
                unsafe.putInt(obj, offset, Float.floatToIntBits(value));
                break;
            default:
                unsafe.putInt(obj, offset, Float.floatToIntBits(value));
        }
    }
}
