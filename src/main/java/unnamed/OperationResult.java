/*
 * Four operation outcomes, each carrying a lowercase text label.
 */
package unnamed;

public enum OperationResult {
    SUCCESS("success"),
    CANCELLED("cancelled"),
    STALE("stale"),
    ERROR("error");

    public final String label;

    OperationResult(String str) {
        this.label = str;
    }
}
