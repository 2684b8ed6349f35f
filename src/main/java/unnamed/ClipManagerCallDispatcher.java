package unnamed;

import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.UniffiRustCallStatus;

/**
 * Dispatches one ClipManager native call chosen by the opcode fixed at construction, so each
 * operation can be passed around as a plain two-argument function.
 */
public final class ClipManagerCallDispatcher implements BinaryFunction {
    public final byte opcode;
    public ClipManagerCallDispatcher(byte opcode){this.opcode=opcode;}
    /**
     * Opcodes 0 to 28 go to the matching rustCallOp; any other byte, negative ones included, goes
     * to rustCallOpDefault. The handle must be a Long and the status a UniffiRustCallStatus, or
     * the casts throw ClassCastException.
     */
    @Override public final Object invoke(Object handle,Object status){byte op=opcode;Long h=(Long)handle;switch(op){case 0:return ClipManager.rustCallOp0(h,(UniffiRustCallStatus)status);case 1:return ClipManager.rustCallOp1(h,(UniffiRustCallStatus)status);case 2:return ClipManager.rustCallOp2(h,(UniffiRustCallStatus)status);case 3:return ClipManager.rustCallOp3(h,(UniffiRustCallStatus)status);case 4:return ClipManager.rustCallOp4(h,(UniffiRustCallStatus)status);case 5:return ClipManager.rustCallOp5(h,(UniffiRustCallStatus)status);case 6:return ClipManager.rustCallOp6(h,(UniffiRustCallStatus)status);case 7:return ClipManager.rustCallOp7(h,(UniffiRustCallStatus)status);case 8:return ClipManager.rustCallOp8(h,(UniffiRustCallStatus)status);case 9:return ClipManager.rustCallOp9(h,(UniffiRustCallStatus)status);case 10:return ClipManager.rustCallOp10(h,(UniffiRustCallStatus)status);case 11:return ClipManager.rustCallOp11(h,(UniffiRustCallStatus)status);case 12:return ClipManager.rustCallOp12(h,(UniffiRustCallStatus)status);case 13:return ClipManager.rustCallOp13(h,(UniffiRustCallStatus)status);case 14:return ClipManager.rustCallOp14(h,(UniffiRustCallStatus)status);case 15:return ClipManager.rustCallOp15(h,(UniffiRustCallStatus)status);case 16:return ClipManager.rustCallOp16(h,(UniffiRustCallStatus)status);case 17:return ClipManager.rustCallOp17(h,(UniffiRustCallStatus)status);case 18:return ClipManager.rustCallOp18(h,(UniffiRustCallStatus)status);case 19:return ClipManager.rustCallOp19(h,(UniffiRustCallStatus)status);case 20:return ClipManager.rustCallOp20(h,(UniffiRustCallStatus)status);case 21:return ClipManager.rustCallOp21(h,(UniffiRustCallStatus)status);case 22:return ClipManager.rustCallOp22(h,(UniffiRustCallStatus)status);case 23:return ClipManager.rustCallOp23(h,(UniffiRustCallStatus)status);case 24:return ClipManager.rustCallOp24(h,(UniffiRustCallStatus)status);case 25:return ClipManager.rustCallOp25(h,(UniffiRustCallStatus)status);case 26:return ClipManager.rustCallOp26(h,(UniffiRustCallStatus)status);case 27:return ClipManager.rustCallOp27(h,(UniffiRustCallStatus)status);case 28:return ClipManager.rustCallOp28(h,(UniffiRustCallStatus)status);default:return ClipManager.rustCallOpDefault(h,(UniffiRustCallStatus)status);}}
}
