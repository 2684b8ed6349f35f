package unnamed;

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
            case 21: {
                Failures.fail("LicenseDeviceSession.attachIapPurchases: result type not known");
                return null;
            }
            case 22: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 23: {
                Failures.fail("LicenseDeviceSession.getLicenseFeatures: result type not known");
                return null;
            }
            case 24: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 25: {
                Failures.fail("LicenseDeviceSession.getLicenseState: result type not known");
                return null;
            }
            case 26: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 27: {
                Failures.fail("LicenseDeviceSession.deactivateLicenseSession: result type not known");
                return null;
            }
            case 28: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 29: {
                Failures.fail("LicenseDeviceSession.forceRefreshLicenseSession_S8_Dj7E: result type not known");
                return null;
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
