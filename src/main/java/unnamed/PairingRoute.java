package unnamed;

/** A route whose grant is still to be done, at the given step (e.g. the command to run). */
public final class PairingRoute implements RouteUiState {
    public final PluginHost route;
    public final PairingTaskStep step;

    public PairingRoute(PluginHost route, PairingTaskStep step) {
        route.getClass();
        step.getClass();
        this.route = route;
        this.step = step;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingRoute)) {
            return false;
        }
        PairingRoute pairing = (PairingRoute) other;
        return route == pairing.route && step.equals(pairing.step);
    }

    @Override
    public int hashCode() {
        return route.hashCode() * 31 + step.hashCode();
    }

    @Override
    public String toString() {
        return "Pairing(route=" + route + ", step=" + step + ")";
    }
}
