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
public final class RustFutureFreeLiftFunction implements Function1 {
    public final byte type;

    public RustFutureFreeLiftFunction(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 20: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 21:
                return LicenseDeviceSession.attachIapPurchasesLift((RustBuffer.ByValue) a);
            case 22: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 23:
                return LicenseDeviceSession.getLicenseFeaturesLift((RustBuffer.ByValue) a);
            case 24: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 25:
                return LicenseDeviceSession.getLicenseStateLift((RustBuffer.ByValue) a);
            case 26: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 27:
                return LicenseDeviceSession.deactivateLicenseSessionLift((RustBuffer.ByValue) a);
            case 28: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 29:
                return LicenseDeviceSession.forceRefreshLicenseSession_S8_Dj7ELift((RustBuffer.ByValue) a);
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
