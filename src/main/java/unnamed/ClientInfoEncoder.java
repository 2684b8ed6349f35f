/*
 * Encoder for ClientInfoHolder values that writes two fields into the object encoder context.
 * clientType is always ANDROID_FIREBASE, and androidClientInfo is taken from the holder.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements Encoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor2 CLIENT_TYPE = FieldDescriptor2.of("clientType");
    public static final FieldDescriptor2 ANDROID_CLIENT_INFO = FieldDescriptor2.of("androidClientInfo");

    public ClientInfoEncoder() {
    }

    public final void encode(Object value, Object context) throws IOException {
        ClientInfoHolder clientInfoOwner = (ClientInfoHolder) value;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
        // A null holder fails here with NullPointerException before either field is written.
        clientInfoOwner.getClass();
        encodingContext.add(CLIENT_TYPE, com.google.android.datatransport.cct.internal.ClientInfo.ClientType.ANDROID_FIREBASE);
        encodingContext.add(ANDROID_CLIENT_INFO, clientInfoOwner.androidClientInfo);
    }
}
