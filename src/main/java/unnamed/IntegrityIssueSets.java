package unnamed;

import app.welrizo.sdk.IntegrityIssueKind;

import java.util.Set;

/**
 * Groups integrity issue kinds into row, bundle and cloud sets.
 */
public abstract class IntegrityIssueSets {
    public static final Set ROW_INTEGRITY_ISSUES = rp.r(new IntegrityIssueKind[]{IntegrityIssueKind.ORPHAN_BUNDLE, IntegrityIssueKind.DANGLING_ROW, IntegrityIssueKind.ORPHAN_ICON});
    public static final Set BUNDLE_INTEGRITY_ISSUES = xj5.f(IntegrityIssueKind.CORRUPT_BUNDLE);
    public static final Set CLOUD_INTEGRITY_ISSUES = rp.r(new IntegrityIssueKind[]{IntegrityIssueKind.CLOUD_ORPHAN, IntegrityIssueKind.CLOUD_MISSING});
}
