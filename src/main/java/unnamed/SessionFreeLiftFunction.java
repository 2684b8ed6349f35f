package unnamed;

import app.welrizo.sdk.RustBuffer;
import app.welrizo.sdk.LicenseDeviceSession;
import app.welrizo.sdk.UniffiLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class SessionFreeLiftFunction implements Function1 {
    public final byte type;

    public SessionFreeLiftFunction(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 0: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 1:
                return LicenseDeviceSession.refreshLicenseSession_S8_Dj7ELift((RustBuffer.ByValue) a);
            case 2: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 3:
                return LicenseDeviceSession.checkLicenseSessionLift((RustBuffer.ByValue) a);
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
