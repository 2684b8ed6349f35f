package app.welrizo.sdk;

import java.util.List;
import kotlin.coroutines.Continuation;
import unnamed.UnsignedLong;

/**
 * The calls LicenseDeviceSession offers; the native object behind it does the work.
 */
public interface LicenseDeviceSessionInterface {
    Object attachIapPurchases(String str, List<LicenseIapIngestItem> list, String str2, Continuation<? super LicenseIapIngestResult> continuation);

    Object checkLicenseSession(boolean z, Continuation<? super LicenseSessionCheckResult> continuation);

    Object deactivateLicenseSession(LicenseSessionDeactivateReason licenseSessionDeactivateReason, Continuation<? super LicenseSessionDeactivateResult> continuation);

    Object forceRefreshLicenseSession_S8_Dj7E(UnsignedLong unsignedValue, Continuation<? super LicenseSessionRefreshResult> continuation);

    Object getLicenseFeatures(String str, String str2, String str3, Lang lang, Continuation<? super LicenseFeaturesResult> continuation);

    Object getLicenseState(String str, Continuation<? super LicenseDetails> continuation);

    Object refreshLicenseSession_S8_Dj7E(UnsignedLong unsignedValue, Continuation<? super LicenseSessionRefreshResult> continuation);
}
