package unnamed;

import app.welrizo.sdk.LicenseReason;
import app.welrizo.v1.ui.settings.ProDebugActivity;
import kotlin.Unit;

/**
 * Bodies of FfiConversionFunction kinds 12, 17, 18, 19, 20, 21 and 23, moved here line for line
 * from the switch in FfiConversionFunction. No code constructs those kinds. Kind 23 names only the
 * ProcessCameraProvider copy CameraXLifecycleBinder, which is kept out (build/excluded-sources.txt)
 * since QrCodeScannerActivity uses the real ProcessCameraProvider; the others name EventPayload,
 * PropertyRef, ULongValue, PurchaseRecord, FilteredSequence and ListItemModel, which exist
 * nowhere. Kept out of the build (listed in build/excluded-sources.txt).
 */
final class FfiConversionFunctionUncalledKinds {
    public final byte type;

    FfiConversionFunctionUncalledKinds(byte b) {
        this.type = b;
    }

    Object kind23(Object obj) {
                Void nothing = (Void) obj;
                return CameraXLifecycleBinder.INSTANCE;
    }

    // Kind 12
    Object kind12(Object obj) {
                EventPayload payload = (EventPayload) obj;
                return Unit.INSTANCE;
    }

    // Kind 17
    Object kind17(Object obj) {
                LicenseReason reason = (LicenseReason) obj;
                PropertyRef[] arr = ProDebugActivity.viewBindingProperties;
                reason.getClass();
                return reason.name();
    }

    // Kind 18
    Object kind18(Object obj) {
                ULongValue l = (ULongValue) obj;
                PropertyRef[] arr2 = ProDebugActivity.viewBindingProperties;
                return ULongValue.asString(l.value);
    }

    // Kind 19
    Object kind19(Object obj) {
                PurchaseRecord buf = (PurchaseRecord) obj;
                buf.getClass();
                return buf.getState() == 1;
    }

    // Kind 20
    Object kind20(Object obj) {
                PurchaseRecord buf2 = (PurchaseRecord) obj;
                buf2.getClass();
                return new IterableView(new FilteredSequence(new SourceIterable(buf2.getProductIds(), (byte) 0), true, new FfiConversionFunction((byte) 22)), new DelegateFunction(buf2, (byte) 28), (byte) 1);
    }

    // Kind 21
    Object kind21(Object obj) {
                ListItemModel model = (ListItemModel) obj;
                model.getClass();
                return SharedHelpers.concatThree(model.first, "::", model.second);
    }
}
