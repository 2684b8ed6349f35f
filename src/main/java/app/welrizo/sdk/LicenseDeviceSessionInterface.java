package app.welrizo.sdk;

import java.util.List;
import kotlin.coroutines.Continuation;
import unnamed.UnsignedLong;

/**
 * The calls LicenseDeviceSession offers; the native object behind it does the work.
 */
public interface LicenseDeviceSessionInterface {
    Object attachIapPurchases(String str, List<LicenseIapIngestItem> list, String str2, Continuation continuation);

    Object checkLicenseSession(boolean z, Continuation continuation);

    Object deactivateLicenseSession(LicenseSessionDeactivateReason licenseSessionDeactivateReason, Continuation continuation);

    Object forceRefreshLicenseSession_S8_Dj7E(UnsignedLong unsignedValue, Continuation continuation);

    Object getLicenseFeatures(String str, String str2, String str3, Lang lang, Continuation continuation);

    Object getLicenseState(String str, Continuation continuation);

    Object refreshLicenseSession_S8_Dj7E(UnsignedLong unsignedValue, Continuation continuation);
}
