/*
 * Five session states, declared from PENDING to CLOSED, so ordinal() rises in the listed order.
 */
package unnamed;

public enum SessionState {
    PENDING,
    CREATING,
    CREATED,
    CLOSING,
    CLOSED
}
