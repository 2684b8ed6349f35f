/*
 * Converts a LicenseCacheRecord from the SDK into a StoredLicenseRecord, field by field. Strings
 * pass through unchanged. The receipt, session status, check action and details are each rebuilt
 * as the stored types, and null inputs stay null. Each SDK enum constant maps to the stored
 * constant of the same name, and unsigned numbers become longs or decimal strings. If any enum
 * value falls outside the listed cases, the whole conversion stops and returns null.
 */
package unnamed;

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
import java.util.Iterator;
import java.util.List;

import kotlin.ULong;

public abstract class LicenseCacheMapper {
    /**
     * Steps run in a fixed order: receipt, session status, check action, then details. A null from
     * an unmatched enum throws away everything built so far.
     */
    public static StoredLicenseRecord toCacheEntry(final LicenseCacheRecord record) {
        final String email = record.getEmail();
        final String licenseId = record.getLicenseId();
        final LicenseIapReceipt receipt = record.getIapReceipt();
        // A null receipt stays null; otherwise its provider, payload, transaction id and purchase
        // token are copied in that order.
        final IapReceiptData cachedReceipt = receipt != null ? new IapReceiptData(receipt.getProvider(), receipt.getPayload(), receipt.getTransactionId(), receipt.getPurchaseToken()) : null;
        final String sessionToken = record.getLicenseSessionToken();
        final LicenseSessionStatus sessionStatus = record.getSessionStatus();

        // Stays null when the record has no session status, so the stored record keeps that
        // absence.
        StoredSessionStatus cachedStatus = null;
        if (sessionStatus != null) {
            switch (sessionStatus) {
                case ACTIVE:
                    cachedStatus = StoredSessionStatus.ACTIVE;
                    break;
                case EXPIRED:
                    cachedStatus = StoredSessionStatus.EXPIRED;
                    break;
                case NEEDS_REFRESH:
                    cachedStatus = StoredSessionStatus.NEEDS_REFRESH;
                    break;
                case REVOKED:
                    cachedStatus = StoredSessionStatus.REVOKED;
                    break;
                case DEVICE_DEACTIVATED:
                    cachedStatus = StoredSessionStatus.DEVICE_DEACTIVATED;
                    break;
                case LICENSE_EXPIRED:
                    cachedStatus = StoredSessionStatus.LICENSE_EXPIRED;
                    break;
                case POLICY_BLOCKED:
                    cachedStatus = StoredSessionStatus.POLICY_BLOCKED;
                    break;
                case APP_VERSION_NOT_ALLOWED:
                    cachedStatus = StoredSessionStatus.APP_VERSION_NOT_ALLOWED;
                    break;
                case INACTIVE:
                    cachedStatus = StoredSessionStatus.INACTIVE;
                    break;
                default:
                    // Reached only by a LicenseSessionStatus constant not listed above. If
                    // unexpectedBranch returns, the method returns null instead of a record.
                    Assertions.unexpectedBranch();
                    return null;
            }
        }

        final LicenseSessionCheckAction checkAction = record.getSessionCheckAction();
        // Null when the record has no check action; otherwise each SDK action maps to the
        // LicenseState constant of the same name.
        LicenseState cachedAction = null;
        if (checkAction != null) {
            switch (checkAction) {
                case NONE:
                    cachedAction = LicenseState.NONE;
                    break;
                case REFRESH_REQUIRED:
                    cachedAction = LicenseState.REFRESH_REQUIRED;
                    break;
                case REACTIVATION_REQUIRED:
                    cachedAction = LicenseState.REACTIVATION_REQUIRED;
                    break;
                case STOP_USING_LICENSE:
                    cachedAction = LicenseState.STOP_USING_LICENSE;
                    break;
                case USE_OFFLINE_CREDENTIAL_IF_VALID:
                    cachedAction = LicenseState.USE_OFFLINE_CREDENTIAL_IF_VALID;
                    break;
                default:
                    Assertions.unexpectedBranch();
                    return null;
            }
        }

        final LicenseDetails details = record.getDetails();
        StoredLicenseDetails cachedDetails = null;
        if (details != null) {
            final String detailsId = details.getId();
            // Masking with 4294967295 (0xFFFFFFFF) widens the int as unsigned: an int of -1
            // becomes 4294967295 rather than -1, and 5 stays 5.
            final long effectiveSeats = details.getEffectiveSeats_pVg5ArA() & 4294967295L;
            final long activeSeats = details.getActiveSeats_pVg5ArA() & 4294967295L;

            // A ULong prints as its unsigned decimal.
            final ULong expiresAtUnsigned = details.getExpiresAt_6VbMDqA();
            // A missing expiry stays null, because toString is only called on a present value.
            final String expiresAt = expiresAtUnsigned != null ? expiresAtUnsigned.toString() : null;

            final ULong coverageTo = details.getFeatureCoverageTo_6VbMDqA();
            final String featureCoverageTo = coverageTo != null ? coverageTo.toString() : null;

            final List<UnsignedLong> features = details.getFeatures();
            final List<String> cachedFeatures = new ArrayList<>(CollectionUtils2.initialCapacity(features, 10));
            final Iterator<UnsignedLong> iterator = features.iterator();
            while (iterator.hasNext()) {
                final UnsignedLong value = iterator.next();
                // Long.toUnsignedString keeps ids with the top bit set positive: -1L is stored as
                // 18446744073709551615.
                cachedFeatures.add(Long.toUnsignedString(value.value));
            }

            final LicenseStatus status = details.getStatus();
            final StoredLicenseStatus licenseStatus;
            // status is switched on without a null check, so a null status throws
            // NullPointerException. Unlisted constants end the mapping with null.
            switch (status) {
                case SUSPENDED:
                    licenseStatus = StoredLicenseStatus.SUSPENDED;
                    break;
                case CANCELLED:
                    licenseStatus = StoredLicenseStatus.CANCELLED;
                    break;
                case EXPIRED:
                    licenseStatus = StoredLicenseStatus.EXPIRED;
                    break;
                case REFUNDED:
                    licenseStatus = StoredLicenseStatus.REFUNDED;
                    break;
                case NO_ENTITLEMENT:
                    licenseStatus = StoredLicenseStatus.NO_ENTITLEMENT;
                    break;
                case ACTIVE:
                    licenseStatus = StoredLicenseStatus.ACTIVE;
                    break;
                case UNKNOWN:
                    licenseStatus = StoredLicenseStatus.UNKNOWN;
                    break;
                default:
                    Assertions.unexpectedBranch();
                    return null;
            }

            final LicenseCapabilities capabilities = details.getCapabilities();
            // capabilities is read without a null check. Its four flags are copied in order: use
            // features, activate device, refresh session, issue offline credential.
            final LicenseCapabilities2 cachedCaps = new LicenseCapabilities2(capabilities.getCanUseFeatures(), capabilities.getCanActivateDevice(), capabilities.getCanRefreshSession(), capabilities.getCanIssueOfflineCredential());

            final List<LicenseReason> reasons = details.getReasons();
            // Reasons keep their order. A single unlisted reason makes the whole method return
            // null, instead of just skipping that entry.
            final List<SubscriptionStatus> cachedReasons = new ArrayList<>(CollectionUtils2.initialCapacity(reasons, 10));
            final Iterator<LicenseReason> reasonIterator = reasons.iterator();
            while (reasonIterator.hasNext()) {
                final LicenseReason value = reasonIterator.next();
                final SubscriptionStatus cachedReason;
                // A null element in reasons throws NullPointerException at this switch.
                switch (value) {
                    case CANCELLED:
                        cachedReason = SubscriptionStatus.CANCELLED;
                        break;
                    case SUSPENDED:
                        cachedReason = SubscriptionStatus.SUSPENDED;
                        break;
                    case PAST_DUE:
                        cachedReason = SubscriptionStatus.PAST_DUE;
                        break;
                    case REFUNDED:
                        cachedReason = SubscriptionStatus.REFUNDED;
                        break;
                    case EXPIRED:
                        cachedReason = SubscriptionStatus.EXPIRED;
                        break;
                    case NO_ACTIVE_GRANT:
                        cachedReason = SubscriptionStatus.NO_ACTIVE_GRANT;
                        break;
                    case NO_SEATS:
                        cachedReason = SubscriptionStatus.NO_SEATS;
                        break;
                    case NO_FEATURES:
                        cachedReason = SubscriptionStatus.NO_FEATURES;
                        break;
                    case SEAT_LIMIT_EXCEEDED:
                        cachedReason = SubscriptionStatus.SEAT_LIMIT_EXCEEDED;
                        break;
                    case UNKNOWN:
                        cachedReason = SubscriptionStatus.UNKNOWN;
                        break;
                    default:
                        Assertions.unexpectedBranch();
                        return null;
                }
                cachedReasons.add(cachedReason);
            }

            // createdAt is always present and is stored as unsigned decimal text, unlike
            // expiresAt, which may be null.
            final String createdAt = Long.toUnsignedString(details.getCreatedAt_s_VKNKU());
            final boolean isExpiringLicense = details.isExpiringLicense();

            final LicenseCoverageLabel coverageLabel = details.getCoverageLabel();
            final StoredCoverageLabel cachedLabel;
            // coverageLabel also has no null check; only FEATURE_COVERAGE and NO_COVERAGE map.
            switch (coverageLabel) {
                case FEATURE_COVERAGE:
                    cachedLabel = StoredCoverageLabel.FEATURE_COVERAGE;
                    break;
                case NO_COVERAGE:
                    cachedLabel = StoredCoverageLabel.NO_COVERAGE;
                    break;
                default:
                    Assertions.unexpectedBranch();
                    return null;
            }

            // The two seat counts are adjacent longs, and expiresAt and featureCoverageTo are
            // adjacent Strings. Keep this order in step with the StoredLicenseDetails parameters.
            cachedDetails = new StoredLicenseDetails(
                detailsId,
                effectiveSeats,
                activeSeats,
                expiresAt,
                featureCoverageTo,
                cachedFeatures,
                licenseStatus,
                cachedCaps,
                cachedReasons,
                createdAt,
                isExpiringLicense,
                cachedLabel
            );
        }

        // A null receipt, status, action or details reaches the stored record as null.
        return new StoredLicenseRecord(
            email,
            licenseId,
            cachedReceipt,
            sessionToken,
            cachedStatus,
            cachedAction,
            cachedDetails
        );
    }
}
