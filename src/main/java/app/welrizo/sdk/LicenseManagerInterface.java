package app.welrizo.sdk;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The calls LicenseManager offers; the native object behind it does the work.
 */
public interface LicenseManagerInterface {
    Object activateLicenseDevice(String inviteCode, LicenseActivationDevice device, ActivationMeta meta, Continuation<? super LicenseDeviceActivationResult> continuation);

    Object activateLicenseWithEmail(String email, String code, LicenseActivationDevice device, Continuation<? super LicenseDeviceActivationResult> continuation);

    LicenseSnapshot cachedSnapshot();

    void clearLocalState();

    Object getPublicFeatures(String osLang, String ruleAreaCode, Lang lang, Continuation<? super LicenseFeaturesResult> continuation);

    Object ingestIapPurchases(LicenseIapIngestPurpose purpose, List<LicenseIapIngestItem> items, String appAccountToken, Continuation<? super LicenseIapIngestResult> continuation);

    Object loginAndActivate(String axisIdentityKey, String inviteCode, LicenseActivationDevice device, Continuation<? super LicenseDeviceActivationResult> continuation);

    Object redeemPromoCode(String axisIdentityKey, String promoCode, Continuation<? super LicenseDetails> continuation);

    EntitlementSnapshot resolveEntitlements();

    Object restoreAndActivateIapPurchases(LicenseIapRestoreActivationReq req, Continuation<? super LicenseIapRestoreActivationOutcome> continuation);

    LicenseDeviceSession restoreDeviceSession();

    Object sendLicenseActivationCode(String email, Continuation<? super LicenseEmailCodeSendResult> continuation);

    void setEntitlementConfig(EntitlementConfig config);

    void setForAllAllowed();

    void setForFreeTier();

    LicenseDeviceSession startDeviceSession(String token);
}
