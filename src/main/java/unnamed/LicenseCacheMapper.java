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
import java.util.Map;

public abstract class LicenseCacheMapper {
    public static StoredLicenseRecord toCacheEntry(final LicenseCacheRecord record) {
        final String email = record.getEmail();
        final String licenseId = record.getLicenseId();
        final LicenseIapReceipt receipt = record.getIapReceipt();
        final IapReceiptData cachedReceipt = receipt != null ? new IapReceiptData(receipt.getProvider(), receipt.getPayload(), receipt.getTransactionId(), receipt.getPurchaseToken()) : null;
        final String sessionToken = record.getLicenseSessionToken();
        final LicenseSessionStatus sessionStatus = record.getSessionStatus();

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
                    WhenBranchErrors.noBranchMatched();
                    return null;
            }
        }

        final LicenseSessionCheckAction checkAction = record.getSessionCheckAction();
        LicenseAction cachedAction = null;
        if (checkAction != null) {
            switch (checkAction) {
                case NONE:
                    cachedAction = LicenseAction.NONE;
                    break;
                case REFRESH_REQUIRED:
                    cachedAction = LicenseAction.REFRESH_REQUIRED;
                    break;
                case REACTIVATION_REQUIRED:
                    cachedAction = LicenseAction.REACTIVATION_REQUIRED;
                    break;
                case STOP_USING_LICENSE:
                    cachedAction = LicenseAction.STOP_USING_LICENSE;
                    break;
                case USE_OFFLINE_CREDENTIAL_IF_VALID:
                    cachedAction = LicenseAction.USE_OFFLINE_CREDENTIAL_IF_VALID;
                    break;
                default:
                    WhenBranchErrors.noBranchMatched();
                    return null;
            }
        }

        final LicenseDetails details = record.getDetails();
        CachedLicenseDetails cachedDetails = null;
        if (details != null) {
            final String detailsId = details.getId();
            final long effectiveSeats = details.getEffectiveSeats_pVg5ArA() & 4294967295L;
            final long activeSeats = details.getActiveSeats_pVg5ArA() & 4294967295L;

            final UnsignedLong expiresAtUnsigned = details.getExpiresAt_6VbMDqA();
            final String expiresAt = expiresAtUnsigned != null ? UnsignedLong.toUnsignedString(expiresAtUnsigned.value) : null;

            final UnsignedLong coverageTo = details.getFeatureCoverageTo_6VbMDqA();
            final String featureCoverageTo = coverageTo != null ? UnsignedLong.toUnsignedString(coverageTo.value) : null;

            final List<UnsignedLong> features = details.getFeatures();
            final List<String> cachedFeatures = new ArrayList<>(CollectionUtils2.initialCapacity(features, 10));
            final Iterator<UnsignedLong> iterator = features.iterator();
            while (iterator.hasNext()) {
                final UnsignedLong value = iterator.next();
                cachedFeatures.add(Long.toUnsignedString(value.value));
            }

            final LicenseStatus status = details.getStatus();
            final StoredLicenseStatus licenseStatus;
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
                    WhenBranchErrors.noBranchMatched();
                    return null;
            }

            final LicenseCapabilities capabilities = details.getCapabilities();
            final CachedLicenseCapabilities cachedCaps = new CachedLicenseCapabilities(capabilities.getCanUseFeatures(), capabilities.getCanActivateDevice(), capabilities.getCanRefreshSession(), capabilities.getCanIssueOfflineCredential());

            final List<LicenseReason> reasons = details.getReasons();
            final List<StoredSubscriptionStatus> cachedReasons = new ArrayList<>(CollectionUtils2.initialCapacity(reasons, 10));
            final Iterator<LicenseReason> reasonIterator = reasons.iterator();
            while (reasonIterator.hasNext()) {
                final LicenseReason value = reasonIterator.next();
                final StoredSubscriptionStatus cachedReason;
                switch (value) {
                    case CANCELLED:
                        cachedReason = StoredSubscriptionStatus.CANCELLED;
                        break;
                    case SUSPENDED:
                        cachedReason = StoredSubscriptionStatus.SUSPENDED;
                        break;
                    case PAST_DUE:
                        cachedReason = StoredSubscriptionStatus.PAST_DUE;
                        break;
                    case REFUNDED:
                        cachedReason = StoredSubscriptionStatus.REFUNDED;
                        break;
                    case EXPIRED:
                        cachedReason = StoredSubscriptionStatus.EXPIRED;
                        break;
                    case NO_ACTIVE_GRANT:
                        cachedReason = StoredSubscriptionStatus.NO_ACTIVE_GRANT;
                        break;
                    case NO_SEATS:
                        cachedReason = StoredSubscriptionStatus.NO_SEATS;
                        break;
                    case NO_FEATURES:
                        cachedReason = StoredSubscriptionStatus.NO_FEATURES;
                        break;
                    case SEAT_LIMIT_EXCEEDED:
                        cachedReason = StoredSubscriptionStatus.SEAT_LIMIT_EXCEEDED;
                        break;
                    case UNKNOWN:
                        cachedReason = StoredSubscriptionStatus.UNKNOWN;
                        break;
                    default:
                        WhenBranchErrors.noBranchMatched();
                        return null;
                }
                cachedReasons.add(cachedReason);
            }

            final String createdAt = Long.toUnsignedString(details.getCreatedAt_s_VKNKU());
            final boolean isExpiringLicense = details.isExpiringLicense();

            final LicenseCoverageLabel coverageLabel = details.getCoverageLabel();
            final StoredCoverageLabel cachedLabel;
            switch (coverageLabel) {
                case FEATURE_COVERAGE:
                    cachedLabel = StoredCoverageLabel.FEATURE_COVERAGE;
                    break;
                case NO_COVERAGE:
                    cachedLabel = StoredCoverageLabel.NO_COVERAGE;
                    break;
                default:
                    WhenBranchErrors.noBranchMatched();
                    return null;
            }

            cachedDetails = new CachedLicenseDetails(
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

    public static ScriptValue toJsonValue(Object value) {
        if (value == null) {
            return ScriptValue.NULL;
        }
        if (value instanceof String) {
            return new JsonString((String) value);
        }
        if (value instanceof Double) {
            return new JsonNumber((Double) value);
        }
        if (value instanceof Long) {
            return new JsonNumber(((Long) value).doubleValue());
        }
        if (value instanceof Integer) {
            return new JsonNumber(((Integer) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        }
        if (value instanceof Map) {
            final JsonObject jsonObj = new JsonObject();
            final Map map = (Map) value;
            final Iterator keys = map.keySet().iterator();
            while (keys.hasNext()) {
                final Object key = keys.next();
                final ScriptValue jsonValue = toJsonValue(map.get(key));
                if (key != null) {
                    jsonObj.put(key instanceof String ? (String) key : key.toString(), jsonValue);
                }
            }
            return jsonObj;
        }
        if (value instanceof List) {
            final JsonArray jsonArr = new JsonArray();
            final Iterator items = ((List) value).iterator();
            while (items.hasNext()) {
                final ScriptValue jsonValue = toJsonValue(items.next());
                jsonArr.add(jsonArr.size(), jsonValue);
            }
            return jsonArr;
        }
        WindowHelper.throwIllegalArgument("Invalid value type");
        return null;
    }

    public static ScriptValue fromProtoValue(ProtoValue protoValue) {
        if (protoValue == null) {
            return ScriptValue.UNDEFINED;
        }
        int type = protoValue.getType() - 1;

        switch (type) {
            case 1:
                if (protoValue.hasString()) {
                    return new JsonString(protoValue.getString());
                }
                return ScriptValue.EMPTY_STRING;

            case 2:
                if (protoValue.hasNumber()) {
                    return new JsonNumber(protoValue.getNumber());
                }
                return new JsonNumber((Double) null);

            case 3:
                if (protoValue.hasBool()) {
                    return new BooleanValue(protoValue.getBool());
                }
                return new BooleanValue((Boolean) null);

            case 4:
                final List<ProtoValue> items = protoValue.getItems();
                final ArrayList<ScriptValue> scriptItems = new ArrayList<>();
                for (ProtoValue item : items) {
                    scriptItems.add(fromProtoValue(item));
                }
                final String name = protoValue.getName();
                return new JsonStruct(name, scriptItems);

            default:
                WindowHelper.throwIllegalArgument("Unknown type found. Cannot convert entity");
                return null;
        }
    }
}
