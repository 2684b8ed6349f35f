package unnamed;

import java.io.IOException;

/**
 * Writes the privacy context and a fixed product id origin for each event.
 */
public final class PrivacyEventEncoder implements Encoder {
    public static final PrivacyEventEncoder INSTANCE = new PrivacyEventEncoder();
    public static final FieldDescriptor2 privacyContextField = FieldDescriptor2.of("privacyContext");
    public static final FieldDescriptor2 productIdOriginField = FieldDescriptor2.of("productIdOrigin");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PrivacyEvent event = (PrivacyEvent) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Every event passed in must be a PrivacyEventData, or the cast throws ClassCastException.
        PrivacyContext privacyContext = ((PrivacyEventData) event).privacyContext;
        encoderContext.add(privacyContextField, privacyContext);
        // The origin is always EVENT_OVERRIDE, whatever the event holds.
        encoderContext.add(productIdOriginField, ProductIdSource.EVENT_OVERRIDE);
    }
}
