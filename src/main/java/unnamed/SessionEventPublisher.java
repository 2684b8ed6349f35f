/*
 * Publishes session events on a transport named FIREBASE_APPQUALITY_SESSION, using a json codec
 * and default priority.
 */
package unnamed;

public final class SessionEventPublisher {
    public final DependencyProvider provider;

    public SessionEventPublisher(DependencyProvider eventSupplier) {
        this.provider = eventSupplier;
    }

    public final void publishSession(SessionEvent event) {
        // The transport provider is fetched from the dependency provider on each publish, not at
        // construction.
        TransportProvider eventPublisher = (TransportProvider) this.provider.get();
        Codec jsonCodec = new Codec("json");
        Errors jsonTransformer = new Errors(this);
        ((DefaultTransportProvider) eventPublisher).getTransport("FIREBASE_APPQUALITY_SESSION", jsonCodec, jsonTransformer).schedule(new Event5(event, EventPriority.DEFAULT), new Failures((byte) 28));
    }
}
