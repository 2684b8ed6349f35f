/*
 * Three test result states, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum TestStatus {
    NotRun,
    Passed,
    Failed
}
