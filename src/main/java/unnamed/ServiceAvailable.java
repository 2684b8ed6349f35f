/*
 * An event value that carries a port number; equals and hashCode depend on that port alone, so two
 * events with the same port are interchangeable as map keys.
 */
package unnamed;

public final class ServiceAvailable implements ServiceEvent {
    public final int port;

    public ServiceAvailable(int port) {
        this.port = port;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceAvailable)) {
            return false;
        }
        ServiceAvailable other = (ServiceAvailable) o;
        return port == other.port;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(port);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(port, "ServiceAvailable(port=", ")");
    }
}
