package unnamed;

import app.welrizo.sdk.LicenseManager;
import app.welrizo.sdk.RustBuffer;
import app.welrizo.sdk.UniffiLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class NativeCallDispatcher1 implements Function1 {
    public final byte type;

    public NativeCallDispatcher1(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 5: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 6: {
                return LicenseManager.liftActivateLicenseDevice((RustBuffer.ByValue) a);
            }
            case 7: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 8: {
                return LicenseManager.liftIngestIapPurchases((RustBuffer.ByValue) a);
            }
            case 9: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 10: {
                return LicenseManager.liftRestoreAndActivateIapPurchases((RustBuffer.ByValue) a);
            }
            case 11: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 12: {
                return LicenseManager.liftGetPublicFeatures((RustBuffer.ByValue) a);
            }
            case 13: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 14: {
                return LicenseManager.liftActivateLicenseWithEmail((RustBuffer.ByValue) a);
            }
            case 15: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 16: {
                return LicenseManager.liftSendLicenseActivationCode((RustBuffer.ByValue) a);
            }
            case 17: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 18: {
                return LicenseManager.liftLoginAndActivate((RustBuffer.ByValue) a);
            }
            case 19: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 20: {
                return LicenseManager.liftRedeemPromoCode((RustBuffer.ByValue) a);
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
