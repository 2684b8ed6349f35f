/*
 * Encodes a ComplianceData event into an ObjectEncoderContext as two named fields, privacyContext
 * and productIdOrigin.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;

import java.io.IOException;

public final class PrivacyEventEncoder implements Encoder {
    public static final PrivacyEventEncoder INSTANCE = new PrivacyEventEncoder();
    /**
     * These field names are shared by every encode call through the single INSTANCE.
     */
    public static final FieldDescriptor2 privacyContextField = FieldDescriptor2.of("privacyContext");
    public static final FieldDescriptor2 productIdOriginField = FieldDescriptor2.of("productIdOrigin");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ComplianceData event = (ComplianceData) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Every event passed in must be a ComplianceData, or the cast throws ClassCastException.
        ExternalPrivacyContext privacyContext = event.getPrivacyContext();
        // The privacy context is written as the event returns it, with no null check here.
        encoderContext.add(privacyContextField, privacyContext);
        // productIdOrigin is always written as EVENT_OVERRIDE, and the event's own origin is never
        // read.
        encoderContext.add(productIdOriginField, ComplianceData.ProductIdOrigin.EVENT_OVERRIDE);
    }
}
