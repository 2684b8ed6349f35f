/*
 * Stored form of a cached license entry, every field nullable, with toLicenseCacheRecord
 * converting it into the public LicenseCacheRecord and its nested public types. Each stored enum
 * is mapped to a public constant by its ordinal position, so the case lists follow the order of
 * the stored enums rather than their names. A value with no matching case calls
 * Assertions.unexpectedBranch; if that returns, the whole conversion yields null instead of a
 * partly filled record. equals, hashCode and toString each cover all seven fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welrizo.sdk.LicenseCacheRecord;
import app.welrizo.sdk.LicenseCapabilities;
import app.welrizo.sdk.LicenseCoverageLabel;
import app.welrizo.sdk.LicenseDetails;
import app.welrizo.sdk.LicenseIapReceipt;
import app.welrizo.sdk.LicenseReason;
import app.welrizo.sdk.LicenseSessionCheckAction;
import app.welrizo.sdk.LicenseSessionStatus;
import app.welrizo.sdk.LicenseStatus;

import java.util.ArrayList;
import kotlin.ULong;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.UStringsKt;

public final class StoredLicenseRecord {

    public final StoredLicenseDetails details;
    public final String email;
    public final String licenseId;
    public final IapReceiptData iapReceipt;
    public final String sessionToken;
    public final StoredSessionStatus sessionStatus;
    public final LicenseState sessionCheckAction;

    /**
     * Stores the arguments as given, with no validation; details is passed last but declared
     * first.
     */
    public StoredLicenseRecord(
            @Nullable String email,
            @Nullable String licenseId,
            @Nullable IapReceiptData iapReceipt,
            @Nullable String sessionToken,
            @Nullable StoredSessionStatus sessionStatus,
            @Nullable LicenseState sessionCheckAction,
            @Nullable StoredLicenseDetails details) {
        this.email = email;
        this.licenseId = licenseId;
        this.iapReceipt = iapReceipt;
        this.sessionToken = sessionToken;
        this.sessionStatus = sessionStatus;
        this.sessionCheckAction = sessionCheckAction;
        this.details = details;
    }

    /**
     * Converts to the public API type.
     */
    @Nullable
    public LicenseCacheRecord toLicenseCacheRecord() {
        // Convert IAP receipt
        final LicenseIapReceipt receipt;
        // A null receipt stays null; otherwise store, productId, purchaseToken and orderId are
        // passed across in that order.
        if (iapReceipt != null) {
            receipt = new LicenseIapReceipt(
                    iapReceipt.store,
                    iapReceipt.productId,
                    iapReceipt.purchaseToken,
                    iapReceipt.orderId);
        } else {
            receipt = null;
        }

        // Convert sessionStatus
        final LicenseSessionStatus publicSessionStatus;
        // A null status stays null and skips the mapping; for example, stored ordinal 2 becomes
        // NEEDS_REFRESH and ordinal 8 becomes INACTIVE.
        if (sessionStatus != null) {
            switch (sessionStatus.ordinal()) {
                case 0:
                    publicSessionStatus = LicenseSessionStatus.ACTIVE;
                    break;
                case 1:
                    publicSessionStatus = LicenseSessionStatus.EXPIRED;
                    break;
                case 2:
                    publicSessionStatus = LicenseSessionStatus.NEEDS_REFRESH;
                    break;
                case 3:
                    publicSessionStatus = LicenseSessionStatus.REVOKED;
                    break;
                case 4:
                    publicSessionStatus = LicenseSessionStatus.DEVICE_DEACTIVATED;
                    break;
                case 5:
                    publicSessionStatus = LicenseSessionStatus.LICENSE_EXPIRED;
                    break;
                case 6:
                    publicSessionStatus = LicenseSessionStatus.POLICY_BLOCKED;
                    break;
                case 7:
                    publicSessionStatus = LicenseSessionStatus.APP_VERSION_NOT_ALLOWED;
                    break;
                case 8:
                    publicSessionStatus = LicenseSessionStatus.INACTIVE;
                    break;
                default:
                    // Ordinals above 8 land here, so a stored enum with more constants than these
                    // cases makes the method give up on the whole record.
                    Assertions.unexpectedBranch();
                    return null;
            }
        } else {
            publicSessionStatus = null;
        }

        // Convert sessionCheckAction
        final LicenseSessionCheckAction publicSessionCheckAction;
        // The check action uses the same scheme, with five cases running from NONE at 0 to
        // USE_OFFLINE_CREDENTIAL_IF_VALID at 4.
        if (sessionCheckAction != null) {
            switch (sessionCheckAction.ordinal()) {
                case 0:
                    publicSessionCheckAction = LicenseSessionCheckAction.NONE;
                    break;
                case 1:
                    publicSessionCheckAction = LicenseSessionCheckAction.REFRESH_REQUIRED;
                    break;
                case 2:
                    publicSessionCheckAction = LicenseSessionCheckAction.REACTIVATION_REQUIRED;
                    break;
                case 3:
                    publicSessionCheckAction = LicenseSessionCheckAction.STOP_USING_LICENSE;
                    break;
                case 4:
                    publicSessionCheckAction = LicenseSessionCheckAction.USE_OFFLINE_CREDENTIAL_IF_VALID;
                    break;
                default:
                    Assertions.unexpectedBranch();
                    return null;
            }
        } else {
            publicSessionCheckAction = null;
        }

        // Convert details
        final LicenseDetails publicDetails;
        // details is read once into d. d.status, d.capabilities, d.features, d.reasons and
        // d.coverageLabel are then used without null checks, so stored details need all of them
        // set.
        if (details != null) {
            final StoredLicenseDetails d = details;
            // Each seat count passes through toSeatCount together with its field name.
            final int effectiveSeats = StoredLicenseDetails.toSeatCount(d.effectiveSeats, "effectiveSeats");
            final int activeSeats = StoredLicenseDetails.toSeatCount(d.activeSeats, "activeSeats");
            // Null timestamps stay null. Present ones are parsed with parseLongOrZero and wrapped
            // as the ULong the details hold.
            final ULong expiresAt = d.expiresAt != null
                    ? UStringsKt.toULongOrNull(Long.toUnsignedString(StoredLicenseDetails.parseLongOrZero(d.expiresAt, "expiresAt"))) : null;
            // The unsigned round trip keeps the parsed bits: a parsed -1 prints as
            // 18446744073709551615, which toULongOrNull accepts, so a negative parse result does
            // not turn into null here.
            final ULong featureCoverageTo = d.featureCoverageTo != null
                    ? UStringsKt.toULongOrNull(Long.toUnsignedString(StoredLicenseDetails.parseLongOrZero(d.featureCoverageTo, "featureCoverageTo"))) : null;
            // The capacity comes from CollectionUtils2.initialCapacity with 10 as its second
            // argument. Each feature string is parsed with parseLongOrZero and wrapped in
            // UnsignedLong, keeping list order.
            final ArrayList features = new ArrayList(CollectionUtils2.initialCapacity(d.features, 10));
            for (Object feature : d.features) {
                features.add(new UnsignedLong(StoredLicenseDetails.parseLongOrZero((String) feature, "features")));
            }
            final LicenseStatus status;
            // Status ordinals 0 to 6 map to SUSPENDED through UNKNOWN in the order listed; for
            // example, 5 becomes ACTIVE.
            switch (d.status.ordinal()) {
                case 0:
                    status = LicenseStatus.SUSPENDED;
                    break;
                case 1:
                    status = LicenseStatus.CANCELLED;
                    break;
                case 2:
                    status = LicenseStatus.EXPIRED;
                    break;
                case 3:
                    status = LicenseStatus.REFUNDED;
                    break;
                case 4:
                    status = LicenseStatus.NO_ENTITLEMENT;
                    break;
                case 5:
                    status = LicenseStatus.ACTIVE;
                    break;
                case 6:
                    status = LicenseStatus.UNKNOWN;
                    break;
                default:
                    // An unmatched status ends the conversion here, and the receipt, session
                    // values and seat counts already built are discarded.
                    Assertions.unexpectedBranch();
                    return null;
            }
            // The four capability flags are copied in order into the public type.
            final LicenseCapabilities capabilities = new LicenseCapabilities(d.capabilities.canUseFeatures,
                    d.capabilities.canActivateDevice, d.capabilities.canRefreshSession,
                    d.capabilities.canIssueOfflineCredential);
            // Each reason is cast to SubscriptionStatus and mapped by ordinal; a single unmatched
            // reason drops the whole record, not just that entry.
            final ArrayList reasons = new ArrayList(CollectionUtils2.initialCapacity(d.reasons, 10));
            for (Object reason : d.reasons) {
                final LicenseReason publicReason;
                switch (((SubscriptionStatus) reason).ordinal()) {
                    case 0:
                        publicReason = LicenseReason.CANCELLED;
                        break;
                    case 1:
                        publicReason = LicenseReason.SUSPENDED;
                        break;
                    case 2:
                        publicReason = LicenseReason.PAST_DUE;
                        break;
                    case 3:
                        publicReason = LicenseReason.REFUNDED;
                        break;
                    case 4:
                        publicReason = LicenseReason.EXPIRED;
                        break;
                    case 5:
                        publicReason = LicenseReason.NO_ACTIVE_GRANT;
                        break;
                    case 6:
                        publicReason = LicenseReason.NO_SEATS;
                        break;
                    case 7:
                        publicReason = LicenseReason.NO_FEATURES;
                        break;
                    case 8:
                        publicReason = LicenseReason.SEAT_LIMIT_EXCEEDED;
                        break;
                    case 9:
                        publicReason = LicenseReason.UNKNOWN;
                        break;
                    default:
                        Assertions.unexpectedBranch();
                        return null;
                }
                // Mapped reasons keep the stored order, duplicates included.
                reasons.add(publicReason);
            }
            // createdAt is parsed like the other timestamps but kept as a plain long rather than
            // wrapped as a ULong.
            final long createdAt = StoredLicenseDetails.parseLongOrZero(d.createdAt, "createdAt");
            final LicenseCoverageLabel coverageLabel;
            // Ordinal 0 becomes FEATURE_COVERAGE and 1 becomes NO_COVERAGE; any other ordinal ends
            // the conversion.
            switch (d.coverageLabel.ordinal()) {
                case 0:
                    coverageLabel = LicenseCoverageLabel.FEATURE_COVERAGE;
                    break;
                case 1:
                    coverageLabel = LicenseCoverageLabel.NO_COVERAGE;
                    break;
                default:
                    Assertions.unexpectedBranch();
                    return null;
            }
            // The arguments follow the public constructor's order, and its last parameter is
            // passed null here.
            publicDetails = new LicenseDetails(
                    d.id,
                    effectiveSeats,
                    activeSeats,
                    expiresAt,
                    featureCoverageTo,
                    features,
                    status,
                    capabilities,
                    reasons,
                    createdAt,
                    d.isExpiringLicense,
                    coverageLabel,
                    null);
        } else {
            publicDetails = null;
        }

        // Email, license id and session token pass through unchanged beside the converted parts.
        return new LicenseCacheRecord(
                email,
                licenseId,
                receipt,
                sessionToken,
                publicSessionStatus,
                publicSessionCheckAction,
                publicDetails);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same object short-circuits to true; any other type, null included, is unequal.
        if (this == other) return true;
        if (!(other instanceof StoredLicenseRecord)) return false;
        final StoredLicenseRecord that = (StoredLicenseRecord) other;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        if (!Intrinsics.areEqual(licenseId, that.licenseId)) return false;
        if (!Intrinsics.areEqual(iapReceipt, that.iapReceipt)) return false;
        if (!Intrinsics.areEqual(sessionToken, that.sessionToken)) return false;
        // The two status fields compare by reference; the other fields use Intrinsics.areEqual,
        // which counts two nulls as equal.
        if (sessionStatus != that.sessionStatus) return false;
        if (sessionCheckAction != that.sessionCheckAction) return false;
        if (!Intrinsics.areEqual(details, that.details)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and 0 for null. With only email
        // set, the result is email.hashCode() times 31 to the sixth (887503681), wrapping on
        // overflow.
        int result = (email != null ? email.hashCode() : 0);
        result = (result * 31) + (licenseId != null ? licenseId.hashCode() : 0);
        result = (result * 31) + (iapReceipt != null ? iapReceipt.hashCode() : 0);
        result = (result * 31) + (sessionToken != null ? sessionToken.hashCode() : 0);
        result = (result * 31) + (sessionStatus != null ? sessionStatus.hashCode() : 0);
        result = (result * 31) + (sessionCheckAction != null ? sessionCheckAction.hashCode() : 0);
        result = (result * 31) + (details != null ? details.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // The label reads StoredLicenseCacheRecord, and sessionToken is printed under the name
        // licenseSessionToken.
        StringBuilder sb = new StringBuilder("StoredLicenseCacheRecord(email=");
        sb.append(email);
        sb.append(", licenseId=");
        sb.append(licenseId);
        sb.append(", iapReceipt=");
        sb.append(iapReceipt);
        sb.append(", licenseSessionToken=");
        sb.append(sessionToken);
        sb.append(", sessionStatus=");
        sb.append(sessionStatus);
        sb.append(", sessionCheckAction=");
        sb.append(sessionCheckAction);
        sb.append(", details=");
        sb.append(details);
        sb.append(')');
        return sb.toString();
    }
}
