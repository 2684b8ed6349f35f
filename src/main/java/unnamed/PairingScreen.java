/*
 * Names two pairing screens: showing permissions and starting pairing.
 */
package unnamed;

public enum PairingScreen {
    SHOW_PERMISSIONS,
    START_PAIRING
}
