/*
 * A mutable holder for two Endpoint references, send and remote, both null at first.
 */
package unnamed;

public final class EndpointPair {
    public Endpoint send;
    public Endpoint remote;
}
