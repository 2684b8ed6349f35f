/*
 * A constraint source with priority 7, required when the StateKey asks for a network that is not
 * roaming. Its isValid check returns true for a snapshot with no network, an unvalidated one, or
 * one behind a captive portal.
 */
package unnamed;

public final class NetworkNotRoamingController extends AbstractSource {
    static {
        LogTags.create("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ObservableValue tracker) {
        super(tracker);
    }

    @Override // unnamed.AbstractSource
    public final boolean meetsRequirement(StateKey hs) {
        return hs.networkState.roamingState == RoamingState.NOT_ROAMING;
    }

    @Override // unnamed.AbstractSource
    public final int getPriority() {
        return 7;
    }

    @Override // unnamed.AbstractSource
    public final boolean isValid(Object obj) {
        NetworkSnapshot networkSnapshot = (NetworkSnapshot) obj;
        networkSnapshot.getClass();
        // For example, a network that is available and validated but behind a captive portal gives
        // true, and one that is available, validated and not behind a portal gives false.
        return !networkSnapshot.isAvailable || !networkSnapshot.isValidated || networkSnapshot.isCaptivePortal;
    }
}
