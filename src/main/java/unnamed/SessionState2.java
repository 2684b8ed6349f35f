/*
 * States of a session's lifecycle, from released through opening to configured.
 */
package unnamed;

public enum SessionState2 {
    RELEASED,
    RELEASING,
    CLOSED,
    PENDING_OPEN,
    CLOSING,
    OPENING,
    OPEN,
    CONFIGURED
}
