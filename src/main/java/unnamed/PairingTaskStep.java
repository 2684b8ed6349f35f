package unnamed;

/** The step a pairing screen (PairingRoute) is at, e.g. the adb command to run (CommandStep). */
public interface PairingTaskStep {
}
