/*
 * Sorts IntegrityIssueKind values into three fixed sets: three row-related kinds, one bundle kind
 * and two cloud kinds, so callers can test which group an issue belongs to.
 */
package unnamed;

import app.welrizo.sdk.IntegrityIssueKind;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class IntegrityIssueSets {
    public static final Set ROW_INTEGRITY_ISSUES = SetsKt.setOf(new IntegrityIssueKind[]{IntegrityIssueKind.ORPHAN_BUNDLE, IntegrityIssueKind.DANGLING_ROW, IntegrityIssueKind.ORPHAN_ICON});
    public static final Set BUNDLE_INTEGRITY_ISSUES = SetsKt.setOf(IntegrityIssueKind.CORRUPT_BUNDLE);
    public static final Set CLOUD_INTEGRITY_ISSUES = SetsKt.setOf(new IntegrityIssueKind[]{IntegrityIssueKind.CLOUD_ORPHAN, IntegrityIssueKind.CLOUD_MISSING});
}
