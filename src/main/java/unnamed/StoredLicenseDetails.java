package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A licence's details as the licence cache stores them: seat counts as longs, the unsigned
 * timestamps and feature ids as decimal strings.
 */
public final class StoredLicenseDetails {
    public final String id;
    public final long effectiveSeats;
    public final long activeSeats;
    public final String expiresAt;
    public final String featureCoverageTo;
    public final List<String> features;
    public final StoredLicenseStatus status;
    public final LicenseCapabilities2 capabilities;
    public final List<SubscriptionStatus> reasons;
    public final String createdAt;
    public final boolean isExpiringLicense;
    public final StoredCoverageLabel coverageLabel;

    public StoredLicenseDetails(String id, long effectiveSeats, long activeSeats, String expiresAt,
            String featureCoverageTo, List<String> features, StoredLicenseStatus status,
            LicenseCapabilities2 capabilities, List<SubscriptionStatus> reasons, String createdAt,
            boolean isExpiringLicense, StoredCoverageLabel coverageLabel) {
        this.id = id;
        this.effectiveSeats = effectiveSeats;
        this.activeSeats = activeSeats;
        this.expiresAt = expiresAt;
        this.featureCoverageTo = featureCoverageTo;
        this.features = features;
        this.status = status;
        this.capabilities = capabilities;
        this.reasons = reasons;
        this.createdAt = createdAt;
        this.isExpiringLicense = isExpiringLicense;
        this.coverageLabel = coverageLabel;
    }

    /** A stored seat count back as the unsigned 32-bit value it was; one outside that range is refused. */
    public static int toSeatCount(long value, String name) {
        if (value < 0 || value > 4294967295L) {
            throw new IllegalStateException(name + " out of range: " + value);
        }
        return (int) value;
    }

    /** A stored unsigned decimal back as its 64 bits; 0 when it is missing or unreadable. */
    public static long parseLongOrZero(String value, String name) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseUnsignedLong(value);
        } catch (NumberFormatException e) {
            LogUtil.logError("unreadable " + name + " in the licence cache: " + value, "StoredLicenseDetails");
            return 0L;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoredLicenseDetails)) return false;
        StoredLicenseDetails that = (StoredLicenseDetails) other;
        return effectiveSeats == that.effectiveSeats && activeSeats == that.activeSeats
                && isExpiringLicense == that.isExpiringLicense && Objects.equals(id, that.id)
                && Objects.equals(expiresAt, that.expiresAt) && Objects.equals(featureCoverageTo, that.featureCoverageTo)
                && Objects.equals(features, that.features) && status == that.status
                && Objects.equals(capabilities, that.capabilities) && Objects.equals(reasons, that.reasons)
                && Objects.equals(createdAt, that.createdAt) && coverageLabel == that.coverageLabel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, effectiveSeats, activeSeats, expiresAt, featureCoverageTo, features, status,
                capabilities, reasons, createdAt, isExpiringLicense, coverageLabel);
    }
}
