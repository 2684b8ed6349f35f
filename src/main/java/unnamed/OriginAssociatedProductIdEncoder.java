package unnamed;

import com.google.android.datatransport.cct.internal.ExternalPRequestContext;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements Encoder {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldDescriptor2 ORIGIN_ASSOCIATED_PRODUCT_ID = FieldDescriptor2.of("originAssociatedProductId");

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // The object must be an ExternalPRequestContext or this throws ClassCastException. A null id
        // is passed on as is.
        ExternalPRequestContext eventData = (ExternalPRequestContext) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        Integer originAssociatedProductId = eventData.getOriginAssociatedProductId();
        context.add(ORIGIN_ASSOCIATED_PRODUCT_ID, originAssociatedProductId);
    }
}
