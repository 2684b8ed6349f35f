package unnamed;

/** A service the form sends data to: its shown name and the endpoint entered for it (null if none). */
public final class ServiceEndpoint {
    public final String name;
    public final String endpoint;

    public ServiceEndpoint(String name, String endpoint) {
        this.name = name;
        this.endpoint = endpoint;
    }
}
