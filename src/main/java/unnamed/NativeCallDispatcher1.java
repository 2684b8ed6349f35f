package unnamed;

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
                Failures.fail("LicenseManager.activateLicenseDevice: result type not known");
                return null;
            }
            case 7: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 8: {
                Failures.fail("LicenseManager.ingestIapPurchases: result type not known");
                return null;
            }
            case 9: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 10: {
                Failures.fail("LicenseManager.restoreAndActivateIapPurchases: result type not known");
                return null;
            }
            case 11: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 12: {
                Failures.fail("LicenseManager.getPublicFeatures: result type not known");
                return null;
            }
            case 13: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 14: {
                Failures.fail("LicenseManager.activateLicenseWithEmail: result type not known");
                return null;
            }
            case 15: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 16: {
                Failures.fail("LicenseManager.sendLicenseActivationCode: result type not known");
                return null;
            }
            case 17: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 18: {
                Failures.fail("LicenseManager.loginAndActivate: result type not known");
                return null;
            }
            case 19: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 20: {
                Failures.fail("LicenseManager.redeemPromoCode: result type not known");
                return null;
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
