/*
 * Three states with ordinals IDLE 0, SESSION 1 and PAIRING 2.
 */
package unnamed;

public enum PairingState {
    IDLE,
    SESSION,
    PAIRING
}
