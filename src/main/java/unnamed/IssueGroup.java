package unnamed;

/**
 * The groups of integrity issues, in the order of IntegrityIssueSets: row issues (orphan bundle,
 * dangling row, orphan icon), bundle issues (corrupt bundle) and cloud issues (cloud orphan,
 * cloud missing).
 */
public enum IssueGroup {
    ROW,
    BUNDLE,
    CLOUD
}
