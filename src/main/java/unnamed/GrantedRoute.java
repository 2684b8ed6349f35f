/*
 * A route UI state that wraps a non-null PluginHost. equals compares hosts by reference, while
 * hashCode uses the host's own hashCode.
 */
package unnamed;

public final class GrantedRoute implements RouteUiState {
    public final PluginHost route;

    public GrantedRoute(PluginHost route) {
        // A null route throws NullPointerException here and is never stored.
        route.getClass();
        this.route = route;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GrantedRoute)) {
            return false;
        }
        GrantedRoute granted = (GrantedRoute)object;
        return this.route == granted.route;
    }

    public final int hashCode() {
        return this.route.hashCode();
    }

    public final String toString() {
        return "Granted(route=" + this.route + ")";
    }
}
