/*
 * Derives the pro-access state from a license snapshot. proAccessStateOf logs its inputs, then
 * returns ActiveWithLicense only when there is both a license id (from the snapshot or its
 * details) and a usable session as judged by hasActiveLicenseSession. In every other case it
 * returns Inactive. For an active result, expiryStateOf maps the expiry time to PERPETUAL,
 * EXPIRED, EXPIRING or VALID. normalizeToken lets enum names and snake_case literals compare
 * equal.
 */
package unnamed;

import app.welrizo.sdk.LicenseCapabilities;
import app.welrizo.sdk.LicenseDetails;
import app.welrizo.sdk.LicenseReason;
import app.welrizo.sdk.LicenseSessionCheckAction;
import app.welrizo.sdk.LicenseSessionStatus;
import app.welrizo.sdk.LicenseSnapshot;
import app.welrizo.sdk.LicenseStatus;
import app.welrizo.v1.bean.enums.ProAccessState;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.ULong;
import kotlin.jvm.internal.Intrinsics;

public abstract class LicenseStateHelper {
    /**
     * The snapshot must be non-null because getDetails is called on it directly, which is why the
     * log always prints snapshotNull=false.
     */
    public static ProAccessState proAccessStateOf(LicenseSnapshot snapshot) {
        LicenseDetails details = snapshot.getDetails();
        String licenseId = snapshot.getLicenseId();
        String email = snapshot.getEmail();
        boolean hasIapReceipt = snapshot.getIapReceipt() != null;
        boolean detailsNull = false;
        LicenseStatus status = null;
        ULong expiresAt = null;
        ULong featureCoverageTo = null;
        String effectiveSeats = null;
        String activeSeats = null;
        if (details == null) {
            detailsNull = true;
        } else {
            status = details.getStatus();
            expiresAt = details.getExpiresAt_6VbMDqA();
            featureCoverageTo = details.getFeatureCoverageTo_6VbMDqA();
            // Seat counts are unsigned 32-bit values, so a count stored as -1 bits prints as
            // 4294967295.
            effectiveSeats = Integer.toUnsignedString(details.getEffectiveSeats_pVg5ArA());
            activeSeats = Integer.toUnsignedString(details.getActiveSeats_pVg5ArA());
        }
        StringBuilder builder = ErrorLogger.startBuilder("getProAccessState input: snapshotNull=false, licenseId=", licenseId, ", email=", email, ", iapReceipt=");
        ErrorLogger.appendFlags(builder, hasIapReceipt, ", detailsNull=", detailsNull, ", status=");
        builder.append(status);
        builder.append(", expiresAt=");
        builder.append(expiresAt);
        builder.append(", featureCoverageTo=");
        builder.append(featureCoverageTo);
        builder.append(", effectiveSeats=");
        builder.append(effectiveSeats);
        builder.append(", activeSeats=");
        builder.append(activeSeats);
        builder.append(", sessionStatus=");
        builder.append(snapshot.getSessionStatus());
        builder.append(", sessionCheckAction=");
        builder.append(snapshot.getSessionCheckAction());
        builder.append(", hasLicenseSessionToken=");
        builder.append(snapshot.getHasLicenseSessionToken());
        LogUtil.logVerbose(builder.toString(), "LicenseStateHelper");
        String activeLicenseId = snapshot.getLicenseId();
        ProAccessState.Inactive inactive = ProAccessState.Inactive.INSTANCE;
        // A null or blank id counts as absent; only in that case is the id in the details
        // consulted.
        boolean hasLicenseId = activeLicenseId != null && !StringUtils2.isBlank(activeLicenseId);
        if (!hasLicenseId) {
            // Fall back to the id carried by the license details
            LicenseDetails details2 = snapshot.getDetails();
            String id = details2 != null ? details2.getId() : null;
            if (id != null && !StringUtils2.isBlank(id)) {
                hasLicenseId = true;
            }
        }
        boolean hasLicenseSessionToken = snapshot.getHasLicenseSessionToken();
        boolean hasActiveLicenseSession = hasActiveLicenseSession(snapshot);
        if (hasActiveLicenseSession && hasLicenseId) {
            LicenseDetails details3 = snapshot.getDetails();
            LicenseStatus licenseStatus = details3 != null ? details3.getStatus() : null;
            // An EXPIRED status overrides the date check, even when expiresAt is still in the
            // future.
            LicenseExpiryState licenseExpiryState = licenseStatus == LicenseStatus.EXPIRED ? LicenseExpiryState.EXPIRED : expiryStateOf(snapshot.getDetails());
            LogUtil.logVerbose("getProAccessState branch=ActiveWithLicense(status=" + licenseStatus + ", expiryState=" + licenseExpiryState + ")", "LicenseStateHelper");
            LicenseDetails details4 = snapshot.getDetails();
            List<LicenseReason> reasons = details4 != null ? details4.getReasons() : null;
            // The flag is true only when the details list SEAT_LIMIT_EXCEEDED among their reasons;
            // missing details or reasons give false.
            return new ProAccessState.ActiveWithLicense(snapshot, licenseExpiryState, reasons != null && reasons.contains(LicenseReason.SEAT_LIMIT_EXCEEDED));
        }
        // A license id without a usable session still ends up Inactive; this line only logs why.
        if (hasLicenseId && !hasActiveLicenseSession) {
            LogUtil.logVerbose("getProAccessState missing session token for existing licenseId=" + snapshot.getLicenseId() + ", fallback to non-license branch", "LicenseStateHelper");
        }
        LogUtil.logVerbose(FormatUtils.startFlagsBuilder("getProAccessState branch=Inactive(hasLicenseId=", ", hasLicenseSessionToken=", ", hasUsableSession=", hasLicenseId, hasLicenseSessionToken) + hasActiveLicenseSession + ")", "LicenseStateHelper");
        return inactive;
    }

    /**
     * A missing details object and a missing expiresAt both mean PERPETUAL.
     */
    public static LicenseExpiryState expiryStateOf(LicenseDetails licenseDetails) {
        if ((licenseDetails != null ? licenseDetails.getExpiresAt_6VbMDqA() : null) == null) {
            return LicenseExpiryState.PERPETUAL;
        }
        // The unsigned expiry is read back as a long and handed to Date, which treats it as
        // milliseconds since the epoch.
        Date date = new Date(Long.parseUnsignedLong(licenseDetails.getExpiresAt_6VbMDqA().toString()));
        // Example: an expiry 14.9 days away truncates to 14 whole days, which is at most 14, so
        // the state is EXPIRING. An expiry 15 days away gives VALID, and one at or before now
        // gives EXPIRED.
        Date date2 = new Date();
        // Whole days left until expiry decide between EXPIRING and VALID
        return date.compareTo(date2) <= 0 ? LicenseExpiryState.EXPIRED : (date.getTime() - date2.getTime()) / 86400000L <= 14L ? LicenseExpiryState.EXPIRING : LicenseExpiryState.VALID;
    }

    /**
     * A null snapshot or a missing session token means no session. If any capability flag is set,
     * canUseFeatures alone decides. Otherwise the status, session status and check-action tokens
     * decide.
     */
    public static boolean hasActiveLicenseSession(LicenseSnapshot licenseSnapshot) {
        if (licenseSnapshot == null || !licenseSnapshot.getHasLicenseSessionToken()) {
            return false;
        }
        LicenseDetails details = licenseSnapshot.getDetails();
        LicenseCapabilities capabilities = details != null ? details.getCapabilities() : null;
        // Example: canRefreshSession true with canUseFeatures false returns false without looking
        // at any status.
        if (capabilities != null && (capabilities.getCanUseFeatures() || capabilities.getCanActivateDevice() || capabilities.getCanRefreshSession() || capabilities.getCanIssueOfflineCredential())) {
            return capabilities.getCanUseFeatures();
        }
        LicenseDetails details2 = licenseSnapshot.getDetails();
        LicenseStatus status = details2 != null ? details2.getStatus() : null;
        String statusToken = normalizeToken(status != null ? status.name() : null);
        LicenseSessionStatus sessionStatus = licenseSnapshot.getSessionStatus();
        String sessionStatusToken = normalizeToken(sessionStatus != null ? sessionStatus.name() : null);
        LicenseSessionCheckAction sessionCheckAction = licenseSnapshot.getSessionCheckAction();
        String checkActionToken = normalizeToken(sessionCheckAction != null ? sessionCheckAction.name() : null);
        // The session status chooses between two rules. For license_expired, the status must be
        // active or expired and the action none, stop_using_license or absent. Otherwise, the
        // status must be active, the session active or needs_refresh, and the action none,
        // refresh_required or absent. Example: ACTIVE, NEEDS_REFRESH and no action give true.
        return Intrinsics.areEqual(sessionStatusToken, normalizeToken("license_expired")) ? (Intrinsics.areEqual(statusToken, normalizeToken("active")) || Intrinsics.areEqual(statusToken, normalizeToken("expired"))) && (checkActionToken == null || checkActionToken.equals(normalizeToken("none")) || checkActionToken.equals(normalizeToken("stop_using_license"))) : Intrinsics.areEqual(statusToken, normalizeToken("active")) && (Intrinsics.areEqual(sessionStatusToken, normalizeToken("active")) || Intrinsics.areEqual(sessionStatusToken, normalizeToken("needs_refresh"))) && (checkActionToken == null || checkActionToken.equals(normalizeToken("none")) || checkActionToken.equals(normalizeToken("refresh_required")));
    }

    /**
     * Lowercases with Locale.ROOT and strips underscores, so both NEEDS_REFRESH and needs_refresh
     * become "needsrefresh". Null or blank input gives null, which never equals a normalized
     * literal.
     */
    public static String normalizeToken(String str) {
        if (str == null || StringUtils2.isBlank(str)) {
            return null;
        }
        String lowerCase = str.toLowerCase(Locale.ROOT);
        return lowerCase.replace("_", "");
    }
}
