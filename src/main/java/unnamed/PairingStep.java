package unnamed;

/**
 * The steps of the pairing screen in the onboarding flow, in the order of its panels: the menu,
 * the pairing-mode choice, the device list, the PIN entry and the success panel.
 */
public enum PairingStep {
    MENU,
    PAIRING_MODE,
    SELECT_DEVICES,
    ENTER_PIN,
    PAIRING_SUCCESS
}
