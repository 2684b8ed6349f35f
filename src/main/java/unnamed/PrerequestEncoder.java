package unnamed;

import com.google.android.datatransport.cct.internal.ExternalPRequestContext;
import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;

import java.io.IOException;

/**
 * Encoder for privacy context objects.
 *
 * <p>It writes the prequest value of the context under the "prequest" field.
 */
public final class PrerequestEncoder implements Encoder {
   /**
    * Stateless; use the shared instance.
    */
   public static final PrerequestEncoder INSTANCE = new PrerequestEncoder();
   public static final FieldDescriptor2 PREQUEST_KEY = FieldDescriptor2.of("prequest");

   /**
    * Encodes a privacy context using the provided ObjectEncoderContext.
    *
    * @param object   The privacy context to be encoded.
    * @param encoder  The ObjectEncoderContext to use for encoding.
    * @throws IOException If an I/O error occurs during encoding.
    */
   @Override
   public final void encode(final Object object, final Object encoder)
      throws IOException {
      // Other object or encoder types throw ClassCastException.
      final ExternalPrivacyContext typedObject = (ExternalPrivacyContext)object;
      final ObjectEncoderContext typedEncoder = (ObjectEncoderContext)encoder;
      final ExternalPRequestContext payload = typedObject.getPrequest();
      // The value is written under the "prequest" descriptor defined above.
      typedEncoder.add(PREQUEST_KEY, payload);
   }
}
