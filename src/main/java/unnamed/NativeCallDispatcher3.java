/*
 * A single Function1 implementation whose behaviour is chosen by the id byte given at
 * construction, so one class serves many small callbacks. Most ids come in adjacent pairs for one
 * operation: one passes a Long handle to a free function, and the next converts a
 * RustBuffer.ByValue with a lift function. The remaining ids test, scale or format a single value.
 * The argument must have the type the chosen case casts to, or a ClassCastException is thrown.
 */
package unnamed;

import app.welrizo.sdk.LicenseDeviceSession;
import app.welrizo.sdk.LicenseIapIngestAckAction;
import app.welrizo.sdk.LicenseIapIngestItemResult;
import app.welrizo.sdk.LicenseManager;
import app.welrizo.sdk.LocalOcrEngineImpl;
import app.welrizo.sdk.NearbySyncManager;
import app.welrizo.sdk.RustBuffer;

import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeCallDispatcher3 implements Function1 {
    /**
     * Fixed for the object's lifetime. Values above 28, and negative ones, fall through to the
     * default branch.
     */
    public final byte id;

    public NativeCallDispatcher3(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return LicenseDeviceSession.freeRefreshLicenseSession_S8_Dj7E((Long) obj);
            case 1:
                return LicenseDeviceSession.liftRefreshLicenseSessionResult((RustBuffer.ByValue) obj);
            case 2:
                return LicenseDeviceSession.freeCheckLicenseSession((Long) obj);
            case 3:
                return LicenseDeviceSession.liftLicenseSessionCheckResult((RustBuffer.ByValue) obj);
            case 4:
                LicenseIapIngestItemResult licenseIapIngestItemResult = (LicenseIapIngestItemResult) obj;
                // getClass() acts as a null check, throwing NullPointerException before the
                // comparison.
                licenseIapIngestItemResult.getClass();
                // True only for ack action FINISH; every other ack action gives false.
                return Boolean.valueOf(licenseIapIngestItemResult.getAckAction() == LicenseIapIngestAckAction.FINISH);
            case 5:
                return LicenseManager.freeActivateLicenseDevice((Long) obj);
            case 6:
                return LicenseManager.liftActivateLicenseDevice((RustBuffer.ByValue) obj);
            case 7:
                return LicenseManager.freeIngestIapPurchases((Long) obj);
            case 8:
                return LicenseManager.liftIngestIapPurchases((RustBuffer.ByValue) obj);
            case 9:
                return LicenseManager.freeRestoreAndActivateIapPurchases((Long) obj);
            case 10:
                return LicenseManager.liftRestoreAndActivateIapPurchases((RustBuffer.ByValue) obj);
            case 11:
                return LicenseManager.freeGetPublicFeatures((Long) obj);
            case 12:
                return LicenseManager.liftGetPublicFeatures((RustBuffer.ByValue) obj);
            case 13:
                return LicenseManager.freeActivateLicenseWithEmail((Long) obj);
            case 14:
                return LicenseManager.liftActivateLicenseWithEmail((RustBuffer.ByValue) obj);
            case 15:
                return LicenseManager.freeSendLicenseActivationCode((Long) obj);
            case 16:
                return LicenseManager.liftSendLicenseActivationCode((RustBuffer.ByValue) obj);
            case 17:
                return LicenseManager.freeLoginAndActivate((Long) obj);
            case 18:
                return LicenseManager.liftLoginAndActivate((RustBuffer.ByValue) obj);
            case 19:
                return LicenseManager.freeRedeemPromoCode((Long) obj);
            case 20:
                return LicenseManager.liftRedeemPromoCode((RustBuffer.ByValue) obj);
            case 21:
                // The free call yields no value, so Unit is returned to satisfy Function1.
                LocalOcrEngineImpl.freeOcrFuture((Long) obj);
                return Unit.INSTANCE;
            case 22:
                return LocalOcrEngineImpl.liftOcrResult((RustBuffer.ByValue) obj);
            case 23:
                // Integer division truncates toward zero: 250 gives 2, 99 gives 0 and -250 gives
                // -2.
                return Long.valueOf(((LongHolder) obj).value / 100L);
            case 24:
                CallbackInput callbackInput = (CallbackInput) obj;
                // Only the cast happens here, so the sole effect is a ClassCastException on a
                // wrong argument type.
                return Unit.INSTANCE;
            case 25:
                CompatibilityIssue compatibilityIssue = (CompatibilityIssue) obj;
                compatibilityIssue.getClass();
                return compatibilityIssue.issueId;
            case 26:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                // Formats one entry as a two-space-indented key, " = " and value. A byte array
                // becomes comma-separated numbers with no length limit (-1), so {1, 2} gives "1,
                // 2". Other values go through String.valueOf, so null prints as null.
                return Logger2.appendPair(new StringBuilder("  "), ((TextValue2) entry.getKey()).value, " = ", value instanceof byte[] ? ArraysKt.joinToString((byte[]) value, ", ", "", "", -1, "...", null) : String.valueOf(entry.getValue()));
            case 27:
                return NearbySyncManager.start$lambda$110((Long) obj);
            case 28:
                return NearbySyncManager.queryPairedDeviceConnectivity$lambda$61((RustBuffer.ByValue) obj);
            default:
                // Every id not matched above ends here, including 29 and negative ids.
                return NearbySyncManager.stop$lambda$115((Long) obj);
        }
    }
}
