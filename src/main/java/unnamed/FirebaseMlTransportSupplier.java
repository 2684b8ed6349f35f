/*
 * Builds the transport named FIREBASE_ML_SDK from the supplied factory. The variant chooses
 * between a json and a proto codec and picks the transformer passed along. Each call asks the
 * factory again and creates fresh codec and transformer objects.
 */
package unnamed;

public final class FirebaseMlTransportSupplier implements ValueSupplier {

    public final byte variant;

    public final TransportFactory transport;

    public FirebaseMlTransportSupplier(TransportFactory factory, byte b) {
        this.variant = b;
        this.transport = factory;
    }

    @Override
    public final Object get() {
        // Variants 0, 2 and 4 use the json codec, and 1 and 3 use proto.
        switch (this.variant) {
            case 0:
                return this.transport.getTransport("FIREBASE_ML_SDK", new Codec("json"), PreferencesSerializer.SCHEME_7);
            case 1:
                return this.transport.getTransport("FIREBASE_ML_SDK", new Codec("proto"), PlatformBridge.KIND_7);
            case 2:
                return this.transport.getTransport("FIREBASE_ML_SDK", new Codec("json"), new JsonTransformer((byte) 18));
            case 3:
                return this.transport.getTransport("FIREBASE_ML_SDK", new Codec("proto"), new ProviderStore((byte) 18));
            case 4:
                return this.transport.getTransport("FIREBASE_ML_SDK", new Codec("json"), new FlagSupplier((byte) 19));
            // Any variant above 4, or negative, falls through to the proto codec with
            // FlagDefinition.
            default:
                return this.transport.getTransport("FIREBASE_ML_SDK", new Codec("proto"), new FlagDefinition((byte) 18));
        }
    }
}
