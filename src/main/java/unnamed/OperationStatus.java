/*
 * Three constants, SUCCESS, WARNING and ERROR, with ordinals 0 to 2.
 */
package unnamed;

public enum OperationStatus {
    SUCCESS,
    WARNING,
    ERROR;
}
